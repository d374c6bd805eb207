/*
 * Listener type for login responses, adding no methods of its own.
 */
package com.game.plane.client.http;

public interface LoginResponseHandler extends HttpRequestListener{
}
