/*
 * Holds game-wide settings as mutable static fields, so a write anywhere is seen by every later
 * read.
 */
package com.game.plane.client.config2;

public class GameConfig {
	public static boolean debugMode = false;
	public static int maxEnemies = 1000;
	public static int lives = 3;
	public static int maxBullets = 16;
	public static boolean cheatMode = false;
}
