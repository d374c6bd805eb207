/*
 * Keeps the game's saved progress and settings in static fields shared by the whole process and
 * turns them into one byte array and back. save runs serialize and hands the bytes to
 * SaveStore.instance; load and loadQuietly run parse, which pulls bytes from the same store and
 * reads fields in exactly the order serialize writes them. Most arrays are written as a one-byte
 * length followed by their entries, so parse rebuilds them at the saved size. A few are read into
 * the arrays already held, so their current sizes must match the saved data. isExpired compares
 * today's date with expireDate.
 */
package com.game.plane.client.store;

import com.core.lib.store.SaveStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Calendar;

public class GameState {


    /**
     * Labels indexed by loginType. loginType starts at -1, which matches no label, and serialize
     * writes neither loginType, currentUser nor subCounter, so these keep their defaults after a
     * restart even when a save is loaded.
     */
    public static final String[] loginTypeNames = new String[]{"离线用户", "游客", "微博帐户"};

    public static int loginType = -1;
    public static String currentUser = null;
    public static int userId = 0;

    /**
     * Eight entries each by default. parse replaces recentScores, recentNames and recentIds with
     * arrays of their own saved lengths, written as separate blocks, so nothing keeps the three
     * lengths equal.
     */
    public static int[] recentScores = new int[8];
    /**
     * Each entry goes through writeUTF, so a null name makes serialize fail and return null.
     */
    public static String[] recentNames = new String[]{"-", "-", "-", "-", "-", "-", "-", "-"};
    public static int[] recentIds = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
    /**
     * Year, month, day and a fourth value. isExpired reads only the first three, and it compares
     * the month with Calendar's zero-based month.
     */
    public static int[] expireDate = new int[]{2000, 1, 1, 0};
    public static byte[] flagBytes = new byte[]{1, 1, 0};
    public static byte[] configBytes = new byte[]{1, 0, 0, 0, 0};
    public static byte[] reservedBytes = new byte[4];
    /**
     * maxLevel + 1 = 16 sizes the per-level arrays below once, at class load. maxLevel is not
     * saved, and serialize and parse both walk indices 0 through maxLevel, so a changed value
     * would index arrays sized from the old one.
     */
    public static byte maxLevel = 15;
    public static byte mode = 0;
    public static byte[] keyBytes = new byte[4];
    /**
     * levelTimes, levelScores and levelStars are written with no length prefix, and parse fills
     * these same arrays, so each must keep maxLevel + 1 entries.
     */
    public static int[] levelTimes = new int[maxLevel + 1];
    public static int[] levelScores = new int[maxLevel + 1];
    public static int[] levelStars = new int[maxLevel + 1];
    public static int[] levelRates = new int[]{85, 100, 100, 100, 100};
    /**
     * Written with its length, but parse keeps the current 19-byte size, so the saved and current
     * sizes must agree.
     */
    public static byte[] stateBytes = new byte[19];
    /**
     * Written as the row count, the length of row 0, then every entry row by row, and rebuilt by
     * parse as a rectangular array, so all rows must have row 0's length. For the 5 by 4 default
     * that is bytes 5 and 4 followed by 20 ints. gridTable is handled the same way.
     */
    public static int[][] weightTable = new int[][]{{-1, 1, 1, 1}, {-1, 5, 5, 4}, {-1, 5, 5, 4}, {-1, 5, 4, 5}, {-1, 4, 5, 5}};
    /**
     * Fourteen bytes written with no length; parse reads into this same array, so its size decides
     * how many bytes are consumed.
     */
    public static byte[] gridBytes = new byte[]{(byte) 0, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1, (byte) -1};
    public static int[][] gridTable = new int[][]{{-1, -1, -2}, {-1, -1, -1}, {-1, -1, -1}, {-1, -1, -1}, {-1, -1, -1}};
    public static int cursor = 0;
    public static int[] slotLimits = new int[]{3, 3, 3, 3, 3, 3, 3};
    public static int pendingA = 0;
    public static int pendingB = 0;
    public static int subCounter = 0;
    /**
     * These start with maxLevel + 1 entries but are length-prefixed, so after parse they take
     * whatever size was saved.
     */
    public static int[] bestTimes = new int[maxLevel + 1];
    public static int[] bestScores = new int[maxLevel + 1];
    public static int lastValue = 0;

    /**
     * Runs load but prints and swallows any exception. Fields that parse had already set before
     * the failure keep their new values.
     */
    public static void loadQuietly() {
        try {
            GameState.load();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The result is true when any one
     * of them is greater than its own entry in expireDate, each checked on its own. With the
     * default {2000, 1, 1, 0}, any year after 2000 gives true.
     */
    public static boolean isExpired() {
        Calendar currentTime = Calendar.getInstance();

        int year = currentTime.get(1);
        int month = currentTime.get(2);
        int day = currentTime.get(5);

        if (year > GameState.expireDate[0] || month > GameState.expireDate[1] || day > GameState.expireDate[2]) {
            return true;
        }

        return false;
    }

    public static void save() {

        // serialize returns null when writing fails, and that null is passed to the store
        // unchanged.
        byte[] resB = GameState.serialize();
        SaveStore.instance.save(resB);
    }


    public static void load() throws IOException {

        GameState.parse();
    }

    /**
     * Writes the fields in a fixed order that parse mirrors step by step, so adding, removing or
     * reordering a field must change both. Each array length is a single byte that parse reads
     * back signed, so an array must keep 127 entries or fewer to come back at its size. Any
     * exception is printed and the result is null.
     */
    public static byte[] serialize() {

        byte[] content = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(out);

            dos.writeInt(GameState.userId);

            dos.writeByte(GameState.recentScores.length);

            for (int i = 0, isize = GameState.recentScores.length; i < isize; i++) {
                dos.writeInt(GameState.recentScores[i]);
            }

            dos.writeByte(GameState.recentNames.length);

            for (int i = 0, isize = GameState.recentNames.length; i < isize; i++) {
                dos.writeUTF(GameState.recentNames[i]);
            }

            dos.writeByte(GameState.flagBytes.length);

            dos.write(GameState.flagBytes);


            dos.writeByte(GameState.configBytes.length);

            dos.write(GameState.configBytes);

            dos.writeByte(GameState.recentIds.length);
            for (int i = 0; i < GameState.recentIds.length; i++) {
                dos.writeInt(GameState.recentIds[i]);
            }

            dos.writeByte(GameState.expireDate.length);
            for (int i = 0; i < GameState.expireDate.length; i++) {
                dos.writeInt(GameState.expireDate[i]);
            }
            // One byte with no length prefix.
            dos.writeByte(GameState.mode);

            dos.writeByte(GameState.keyBytes.length);
            dos.write(GameState.keyBytes);


            dos.writeByte(GameState.stateBytes.length);

            dos.write(GameState.stateBytes);

            dos.writeByte(GameState.levelRates.length);
            for (int i = 0; i < GameState.levelRates.length; i++) {
                dos.writeInt(GameState.levelRates[i]);
            }

            dos.writeByte(GameState.weightTable.length);
            dos.writeByte(GameState.weightTable[0].length);

            for (int y = 0, ysize = GameState.weightTable.length; y < ysize; y++) {
                for (int x = 0, xsize = GameState.weightTable[y].length; x < xsize; x++) {
                    dos.writeInt(GameState.weightTable[y][x]);
                }
            }

            // No length prefix here; parse depends on gridBytes already having the saved size.
            dos.write(GameState.gridBytes);

            dos.writeByte(GameState.gridTable.length);
            dos.writeByte(GameState.gridTable[0].length);

            for (int y = 0, ysize = GameState.gridTable.length; y < ysize; y++) {
                for (int x = 0, xsize = GameState.gridTable[y].length; x < xsize; x++) {
                    dos.writeInt(GameState.gridTable[y][x]);
                }
            }

            dos.writeInt(GameState.cursor);

            dos.writeByte(GameState.slotLimits.length);
            for (int i = 0, isize = GameState.slotLimits.length; i < isize; i++) {
                dos.writeInt(GameState.slotLimits[i]);
            }

            dos.writeInt(GameState.pendingA);

            dos.writeInt(GameState.pendingB);

            dos.writeByte(GameState.bestTimes.length);
            for (int i = 0, isize = GameState.bestTimes.length; i < isize; i++) {
                dos.writeInt(GameState.bestTimes[i]);
            }

            dos.writeByte(GameState.bestScores.length);
            for (int i = 0, isize = GameState.bestScores.length; i < isize; i++) {
                dos.writeInt(GameState.bestScores[i]);
            }
            dos.writeInt(GameState.lastValue);

            // Per-level values are interleaved: time, score and stars for level 0, then level 1,
            // and so on. With the default 16 levels that is 48 ints.
            for (int i = 0; i <= GameState.maxLevel; ++i) {
                dos.writeInt(GameState.levelTimes[i]);
                dos.writeInt(GameState.levelScores[i]);
                dos.writeInt(GameState.levelStars[i]);
            }

            content = out.toByteArray();

            dos.close();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();

        return content;
    }

    /**
     * Reads the store's bytes in the order serialize wrote them. Fields are replaced one at a
     * time, so an IOException partway, such as running out of data, leaves earlier fields loaded
     * and later ones at their old values.
     */
    public static void parse() throws IOException {

        byte[] buf = SaveStore.instance.load();

        int len = 0;

        ByteArrayInputStream in = new ByteArrayInputStream(buf);
        DataInputStream dis = new DataInputStream(in);

        GameState.userId = dis.readInt();
        len = dis.readByte();
        GameState.recentScores = null;
        GameState.recentScores = new int[len];

        for (int i = 0; i < len; i++) {
            GameState.recentScores[i] = dis.readInt();
        }

        len = dis.readByte();
        GameState.recentNames = null;
        GameState.recentNames = new String[len];

        for (int i = 0; i < len; i++) {
            GameState.recentNames[i] = dis.readUTF();
        }

        len = dis.readByte();
        GameState.flagBytes = null;
        GameState.flagBytes = new byte[len];
        // The new array has the saved length, so read asks for exactly the bytes serialize wrote.
        // configBytes and keyBytes are read the same way.
        dis.read(GameState.flagBytes);


        len = dis.readByte();
        GameState.configBytes = null;
        GameState.configBytes = new byte[len];
        dis.read(GameState.configBytes);


        len = dis.readByte();
        GameState.recentIds = null;
        GameState.recentIds = new int[len];
        for (int i = 0; i < len; i++) {
            GameState.recentIds[i] = dis.readInt();
        }

        len = dis.readByte();
        GameState.expireDate = null;
        GameState.expireDate = new int[len];
        for (int i = 0; i < len; i++) {
            GameState.expireDate[i] = dis.readInt();
        }

        GameState.mode = dis.readByte();

        len = dis.readByte();
        GameState.keyBytes = null;
        GameState.keyBytes = new byte[len];
        dis.read(GameState.keyBytes);

        // the stored length is skipped; the array keeps its fixed size
        len = dis.readByte();
        GameState.stateBytes = new byte[GameState.stateBytes.length];
        dis.read(GameState.stateBytes);
        len = dis.readByte();

        GameState.levelRates = null;
        GameState.levelRates = new int[len];
        for (int i = 0; i < len; i++) {
            GameState.levelRates[i] = dis.readInt();
        }

        // Both dimensions come from the two bytes serialize wrote, and Array.newInstance with two
        // dimensions builds a rectangular int[rows][cols].
        int[] dims = new int[]{dis.readByte(), dis.readByte()};

        GameState.weightTable = null;
        GameState.weightTable = (int[][]) Array.newInstance(int.class, dims);
        for (int y = 0, ysize = GameState.weightTable.length; y < ysize; y++) {
            for (int x = 0, xsize = GameState.weightTable[y].length; x < xsize; x++) {
                GameState.weightTable[y][x] = dis.readInt();
            }
        }

        // Fills the existing array, so its current length decides how many bytes are read.
        dis.read(GameState.gridBytes);

        dims = new int[]{dis.readByte(), dis.readByte()};

        GameState.gridTable = null;
        GameState.gridTable = (int[][]) Array.newInstance(int.class, dims);

        for (int y = 0, ysize = GameState.gridTable.length; y < ysize; y++) {
            for (int x = 0, xsize = GameState.gridTable[y].length; x < xsize; x++) {
                GameState.gridTable[y][x] = dis.readInt();
            }
        }

        GameState.cursor = dis.readInt();

        len = dis.readByte();
        GameState.slotLimits = null;
        GameState.slotLimits = new int[len];
        for (int i = 0; i < len; i++) {
            GameState.slotLimits[i] = dis.readInt();
        }

        GameState.pendingA = dis.readInt();

        GameState.pendingB = dis.readInt();

        len = dis.readByte();
        GameState.bestTimes = null;
        GameState.bestTimes = new int[len];
        for (int i = 0; i < len; i++) {
            GameState.bestTimes[i] = dis.readInt();
        }

        len = dis.readByte();
        GameState.bestScores = null;
        GameState.bestScores = new int[len];
        for (int i = 0; i < len; i++) {
            GameState.bestScores[i] = dis.readInt();
        }

        GameState.lastValue = dis.readInt();

        // Writes into the existing per-level arrays without resizing them, so they must still hold
        // maxLevel + 1 entries.
        for (int i = 0; i <= GameState.maxLevel; ++i) {
            levelTimes[i] = dis.readInt();
            levelScores[i] = dis.readInt();
            levelStars[i] = dis.readInt();
        }

        dis.close();
        in.close();

        System.gc();
    }
}
