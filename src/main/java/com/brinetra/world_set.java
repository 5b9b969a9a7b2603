package com.brinetra;

import java.util.ArrayList;

/**
 * Level data. Each setter fills world_r's fields for the level it is given; an array is left null
 * where the level has none of that element. Levels 1..32 make eight worlds of four. The towers
 * (ltype 2) are 40 wide: a stair of platforms 3.5 apart with two lifts, the end at the top.
 * The other levels are 280 wide: a ground at y = ground from 0 to 280, broken only inside the four
 * gaps x = 70, 110, 150, 190 (each up to +20), which hold the feature their letter in GAPS names.
 */
public class world_set {
    /** Height of the ground's walkable surface in every level. */
    final float ground = 2f;

    // Per level: its ltype, then for a 280-wide level one letter per gap:
    // . flat   P pit   S spikes   W block   M moving platform   G ghost platform   D sinking stones
    // I ice ramp   U ceiling   L platform to drop through (cScala)
    // M and G are drawn in ltype 1 only (lifts also in towers). The pits at 80, 160 and 200 in
    // levels 12 and 13 hold E10.
    private static final String[] GAPS = {
            "0P.S.", "0W.P.", "2", "0S.W.",
            "0D.P.", "0I.S.", "2", "0L.SW",
            "0LP.U", "0IDU.", "2", "0PSPW",
            "0PUPP", "1G.ML", "2", "1WIPG",
            "0DSUL", "0WPDI", "2", "0SDWU",
            "0UDPI", "0LWIS", "2", "0PWSD",
            "0ISDU", "0SIPW", "0LUIS", "0UDSP",
            "0WPSD", "0DIWU", "2", "0LSWP"};

    private boolean tower(int level) {
        return GAPS[level - 1].equals("2");
    }

    /** Height of the tower's platform k (0 is the ground). */
    private float step(int k) {
        return ground + 3.5f * k;
    }

    private void put(ArrayList<float[]> r, char kind, char k, float... row) {
        if (kind == k) r.add(row);
    }

    /**
     * The level's rows of one kind, or null when it has none: d cDown, k cGoDown, m cDownMovHV,
     * g cDownGhost, h cDownIceHoriz, o cDownIceObliq, s cScala, u cUp, w cWall, x cSpine,
     * c cCoin, t cTemperini, 7 cA07, a cA10.
     */
    private float[][] rows(int level, char kind) {
        ArrayList<float[]> r = new ArrayList<float[]>();
        float g = ground;
        if (tower(level)) {
            put(r, kind, 'd', 0, g, 40, g);
            for (int k = 1; k <= 75; k++) {
                // lifts carry the player from platform 10 to 30 and from 40 to 60
                if (k > 10 && k < 30 || k > 40 && k < 60) continue;
                // 10 and 40 leave the lift's shaft (x 30..38) open; one drops from them onto the lift
                float x = k % 2 == 1 ? 2 : 18, x1 = k == 10 || k == 40 ? 30 : x + 20;
                put(r, kind, 'd', x, step(k), x1, step(k));
                put(r, kind, 's', x, step(k), x1, step(k));
                if ((level == 11 || level == 19) && k % 2 == 1) put(r, kind, 'h', x, step(k), x1, step(k));
                if (k % 5 == 0) put(r, kind, 'c', x + 10, step(k) + 1.75f, 1, 0);
            }
            for (int k = 10; k <= 40; k += 30) // from 1 above the shaft's floor (platform k - 2) up
                put(r, kind, 'm', 30, step(k) - 6, 38, step(k) - 6, 1, 1, step(k) - 6, step(k + 20), 0.5f, 0);
            put(r, kind, 't', 16, g + 1.75f, 1, 0);
            for (int i = 0; i < 2; i++) put(r, kind, '7', 10 + 20 * i, g + 8, i, 0, 0);
            return r.isEmpty() ? null : r.toArray(new float[0][]);
        }
        float x0 = 0; // start of the ground piece not added yet
        for (int j = 0; j < 4; j++) {
            float a = 70 + 40 * j;
            switch (GAPS[level - 1].charAt(j + 1)) {
                case 'P':
                    put(r, kind, 'd', x0, g, a + 8, g);
                    x0 = a + 12;
                    put(r, kind, 'c', a + 10, g + 5, 1, 0);
                    break;
                case 'S':
                    put(r, kind, 'x', a + 9, g - 1, a + 11, g + 0.5f);
                    break;
                case 'W':
                    put(r, kind, 'w', a + 8, g - 1, a + 12, g + 2.5f);
                    put(r, kind, 'd', a + 8, g + 2.5f, a + 12, g + 2.5f);
                    break;
                case 'M': // a platform going between the pit's edges, starting to the right
                    put(r, kind, 'd', x0, g, a + 3, g);
                    x0 = a + 17;
                    put(r, kind, 'm', a + 1, g, a + 11, g, 0, 1, a + 1, a + 19, 0.0625f, 0);
                    break;
                case 'G': // shown and waiting for the player, it fades once stood on
                    put(r, kind, 'd', x0, g, a + 3, g);
                    x0 = a + 17;
                    put(r, kind, 'g', a + 5, a + 15, g, 9, 5, 7, 0, 3, 90, 1);
                    break;
                case 'D': // the stones sink with no floor, so the pit's bottom kills
                    put(r, kind, 'd', x0, g, a + 2.5f, g);
                    x0 = a + 17.5f;
                    put(r, kind, 'x', a + 2.5f, g - 5, a + 17.5f, g - 3.5f);
                    for (int i = 0; i < 3; i++)
                        put(r, kind, 'k', a + 2.5f + 5 * i, a + 7.5f + 5 * i, g, g, 0, 0, 0.02f, 0.05f);
                    break;
                case 'I':
                    put(r, kind, 'd', x0, g, a, g);
                    x0 = a + 20;
                    float[][] ice = {{a, g, a + 5, g}, {a + 5, g, a + 10, g + 1.5f}, {a + 10, g + 1.5f, a + 15, g}, {a + 15, g, a + 20, g}};
                    for (float[] s : ice) {
                        put(r, kind, 'd', s);
                        put(r, kind, s[1] == s[3] ? 'h' : 'o', s);
                    }
                    break;
                case 'U':
                    put(r, kind, 'u', a + 2, g + 6, a + 18, g + 6);
                    break;
                case 'L':
                    put(r, kind, 'd', a + 4, g + 3.5f, a + 16, g + 3.5f);
                    put(r, kind, 's', a + 4, g + 3.5f, a + 16, g + 3.5f);
                    put(r, kind, 'c', a + 10, g + 5.25f, 1, 0);
                    break;
            }
        }
        put(r, kind, 'd', x0, g, 280, g);
        if (GAPS[level - 1].charAt(0) == '1') // the end stands on the last of three steps
            for (int i = 0; i < 3; i++)
                put(r, kind, 'd', 236 + 10 * i, g + 3.5f * (i + 1), i == 2 ? 280 : 244 + 10 * i, g + 3.5f * (i + 1));
        for (int i = 0; i < 3; i++) put(r, kind, 'c', 30 + 4 * i, g + 1.75f, 1, 0);
        put(r, kind, 't', 45, g + 1.75f, 1, 0);
        for (int i = 0; i < 4; i++) put(r, kind, '7', 20 + 80 * i, g + 8, i % 2, 0, 0);
        for (int i = 0; i < 2; i++) put(r, kind, 'a', 100 + 100 * i, g + 10, 0, 0);
        return r.isEmpty() ? null : r.toArray(new float[0][]);
    }

    public void setType(int level, world_r w) {
        w.ltype = GAPS[level - 1].charAt(0) - '0';
    }

    public void setTime(int level, world_r w) {
        w.gtime = tower(level) ? 200 : 150;
        w.gtime_max = w.gtime;
    }

    public void setStart(int level, world_r w, boolean middle) {
        if (middle) {
            setMiddle(level, w);
            w.ppX = w.middleX;
            w.ppY = w.middleY;
        } else {
            w.ppX = tower(level) ? 10 : 15;
            w.ppY = ground + 1.75f;
        }
        w.ppYstart = w.ppY;
    }

    public void setMiddle(int level, world_r w) {
        w.middleX = tower(level) ? 23 : 150;
        w.middleY = (tower(level) ? step(30) : ground) + 1.75f;
    }

    public void setLevelEnd(int level, world_r w) {
        w.endX = tower(level) ? 12 : 265;
        w.endY = (tower(level) ? step(75) : GAPS[level - 1].charAt(0) == '1' ? ground + 10.5f : ground) + 1.75f;
    }

    public void setSoleLuna(int level, world_r w) {
        w.fSoleLuna = (level - 1) / 4 % 2;
    }

    public void setDown(int level, world_r w) {
        w.cDown = rows(level, 'd');
    }

    public void setGoDown(int level, world_r w) {
        w.cGoDown = rows(level, 'k');
    }

    public void setDownMovHV(int level, world_r w) {
        w.cDownMovHV = rows(level, 'm');
    }

    public void setDownGhost(int level, world_r w) {
        w.cDownGhost = rows(level, 'g');
    }

    public void setDownIceHoriz(int level, world_r w) {
        w.cDownIceHoriz = rows(level, 'h');
    }

    public void setDownIceObliq(int level, world_r w) {
        w.cDownIceObliq = rows(level, 'o');
    }

    public void setScala(int level, world_r w) {
        w.cScala = rows(level, 's');
    }

    public void setUp(int level, world_r w) {
        w.cUp = rows(level, 'u');
    }

    public void setWall(int level, world_r w) {
        w.cWall = rows(level, 'w');
    }

    public void setSpineOrDead(int level, world_r w) {
        w.cSpine = rows(level, 'x');
    }

    public void setTemperini(int level, world_r w) {
        w.cTemperini = rows(level, 't');
    }

    public void setCoin(int level, world_r w) {
        w.cCoin = rows(level, 'c');
    }

    public void setA07(int level, world_r w) {
        w.cA07 = level >= 21 && level <= 24 ? rows(level, '7') : null;
    }

    public void setA10(int level, world_r w) {
        w.cA10 = level == 21 || level == 24 ? rows(level, 'a') : null;
    }

    public void setE01(int level, world_r w, boolean hard) {
        float[] x;
        if (level == 1) x = hard ? new float[]{100, 180, 140} : new float[]{100, 180};
        else if (level == 2) x = hard ? new float[]{60, 140, 220, 180} : new float[]{60, 140, 220};
        else { w.cE01 = null; return; }
        w.cE01 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y, facing, breath count, half-rate count, frame, min x, max x, flame on, flame count, flame frame, flame x, flame y
            w.cE01[i] = new float[]{x[i], ground + 1.5f, i % 2, 0, 0, 0, x[i] - 8, x[i] + 8, 0, 0, 15, 0, 0};
    }

    public void setE02(int level, world_r w, boolean hard) {
        float[] x;
        if (level == 2) x = hard ? new float[]{100, 220} : new float[]{100};
        else if (level == 4) x = hard ? new float[]{60, 140, 220} : new float[]{60, 140};
        else { w.cE02 = null; return; }
        w.cE02 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y, start delay, count, frame
            w.cE02[i] = new float[]{x[i], ground + 1, i * 20, 0, 0};
    }

    public void setE03(int level, world_r w, boolean hard) {
        float[] x;
        if (level == 25) x = hard ? new float[]{100, 180, 140} : new float[]{100, 180};
        else if (level == 26) x = hard ? new float[]{80, 160, 220} : new float[]{80, 160};
        else if (level == 27) x = hard ? new float[]{120, 200, 60} : new float[]{120, 200};
        else if (level == 28) x = hard ? new float[]{60, 140, 220, 100} : new float[]{60, 140, 220};
        else { w.cE03 = null; return; }
        w.cE03 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y, centre x, centre y, reach x, reach y, x slowdown, phase, path 1..7, frame, chase speed, count, phase step
            w.cE03[i] = new float[]{x[i], ground + 6, x[i], ground + 6, 6, 3, 2, i * 1.5f, (level + i) % 7 + 1, 0, 0, 0, 0.03f};
    }

    public void setE04(int level, world_r w, boolean hard) {
        float[] x;
        if (level == 4) x = hard ? new float[]{100, 180, 220} : new float[]{100, 180};
        else if (level == 5) x = hard ? new float[]{60, 140, 220, 100} : new float[]{60, 140, 220};
        else { w.cE04 = null; return; }
        w.cE04 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y, facing, third-call count, frame, walking (0 stunned), stun time, min x, max x
            w.cE04[i] = new float[]{x[i], ground + 1.5f, i % 2, 0, 0, 1, 0, x[i] - 8, x[i] + 8};
    }

    public void setE05(int level, world_r w, boolean hard) {
        float[] x;
        if (level == 5) x = hard ? new float[]{100, 180, 105, 185} : new float[]{100, 180};
        else if (level == 6) x = hard ? new float[]{60, 140, 220, 65, 145, 225} : new float[]{60, 140, 220};
        else { w.cE05 = null; return; }
        w.cE05 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y, start delay, count, frame (6 falling, 7 landed), home y, alive
            w.cE05[i] = new float[]{x[i], ground + 6.5f, i * 3, 0, 0, ground + 6.5f, 1};
    }

    public void setE06(int level, world_r w, boolean hard) {
        // The hard game re-arms spent bombs out of view (DrawE06), so the count stays.
        float[] x;
        if (level == 6) x = new float[]{100, 180};
        else if (level == 8) x = new float[]{60, 140, 220};
        else { w.cE06 = null; return; }
        w.cE06 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y (bottom 4 below), state (0 armed, 1 countdown, 2 blast, 3 spent), frame, count, blink length
            w.cE06[i] = new float[]{x[i], ground + 4, 0, 0, 0, 0};
    }

    public void setE07(int level, world_r w, boolean hard) {
        // per enemy: x, armoured (1 takes `hits` shots to lose its armour), throws
        float[][] e;
        if (level == 8) e = hard ? new float[][]{{100, 0, 1}, {180, 1, 0}, {140, 0, 1}} : new float[][]{{100, 0, 1}, {180, 1, 0}};
        else if (level == 9) e = hard ? new float[][]{{60, 1, 1}, {140, 0, 1}, {220, 1, 0}, {100, 1, 1}} : new float[][]{{60, 1, 1}, {140, 0, 1}, {220, 1, 0}};
        else { w.cE07 = null; return; }
        float hits = hard ? 3 : 2;
        w.cE07 = new float[e.length][];
        for (int i = 0; i < e.length; i++)
            w.cE07[i] = rowE07(e[i][0], i % 2, e[i][1], e[i][1] == 1 ? hits : 0, e[i][2]);
    }

    private float[] rowE07(float x, int facing, float armoured, float hits, float throwing) {
        // x, y, facing, armoured, hits left, half-rate count, frame (rest 0 armoured, 7 bare), alive,
        // min x, max x, armoured and hits to restore, armour piece shown, its x, y, frame, facing,
        // throws, projectile x, y, frame, count, facing
        return new float[]{x, ground + 1, facing, armoured, hits, 0, armoured == 0 ? 7 : 0, 1, x - 8, x + 8,
                armoured, hits, 0, 0, 0, 14, 0, throwing, 0, 0, 24, 0, 0};
    }

    public void setE08(int level, world_r w, boolean hard) {
        float[] x;
        if (level == 9) x = new float[]{100, 180};
        else if (level == 10) x = new float[]{60, 140, 220};
        else { w.cE08 = null; return; }
        // the hard game rolls faster
        float accel = hard ? 0.008f : 0.005f, max = hard ? 0.2f : 0.15f;
        w.cE08 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y, alive, frame, sight, speed, acceleration, top speed, held, min x, max x
            w.cE08[i] = new float[]{x[i], ground + 0.5f, 1, 0, 10, 0, accel, max, 0, x[i] - 9, x[i] + 9};
    }

    public void setE09(int level, world_r w, boolean hard) {
        float[] x;
        if (level == 10) x = hard ? new float[]{100, 180, 140} : new float[]{100, 180};
        else if (level == 12) x = hard ? new float[]{60, 140, 220, 100} : new float[]{60, 140, 220};
        else { w.cE09 = null; return; }
        w.cE09 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y, facing, half-rate count, frame, alive, min x, max x
            w.cE09[i] = new float[]{x[i], ground + 1, i % 2, 0, 0, 1, x[i] - 8, x[i] + 8};
    }

    public void setE10(int level, world_r w, boolean hard) {
        float[] x;
        if (level == 12) x = new float[]{80, 160};
        else if (level == 13) x = new float[]{80, 160, 200};
        else { w.cE10 = null; return; }
        // the hard game jumps faster and waits less
        float step = hard ? 0.08f : 0.06f, wait = hard ? 30 : 60;
        w.cE10 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y, centre x, centre y (the water line), reach x, reach y, angle, turn (0 jumps
            // leftwards first), angle step, wait count, wait, jumping, alive, frame
            w.cE10[i] = new float[]{x[i], -5 - ground, x[i], 1, 2, ground + 6, 4.7f, i % 2, step, i * 20, wait, 0, 1, 0};
    }

    public void setE11(int level, world_r w) {
        float[] x;
        if (level == 13) x = new float[]{100, 180};
        else if (level == 14) x = new float[]{60, 140};
        else { w.cE11 = null; return; }
        w.cE11 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // x, y, mirror, frame, angle
            w.cE11[i] = new float[]{x[i], ground + 1, 0, 0, 0};
    }

    public void setE12(int level, world_r w, boolean hard) {
        float[] x;
        if (level == 14) x = new float[]{100, 180};
        else if (level == 16) x = new float[]{60, 120, 180, 230};
        else { w.cE12 = null; return; }
        // the hard game rests half as long between drops
        float rest = hard ? 30 : 60;
        w.cE12 = new float[x.length][];
        for (int i = 0; i < x.length; i++)
            // base x, base y, drop x, drop y, held, pattern, count, frame, rest
            w.cE12[i] = new float[]{x[i], ground + 14, x[i], ground + 14, 0, 0, 0, 0, rest};
    }

    public void setE13(int level, world_r w, boolean hard) {
        w.cE13 = null;
        if ((level != 15 && level != 19) || w.cDown == null) return;
        // Over the middle of every second cDown floor (every floor in the hard game), under the
        // next floor above it there when that is more than 4 higher.
        float[][] rows = new float[w.cDown.length][];
        int n = 0;
        for (int i = 0; i < w.cDown.length; i += hard ? 1 : 2) {
            float x = (w.cDown[i][0] + w.cDown[i][2]) / 2, y = (w.cDown[i][1] + w.cDown[i][3]) / 2, above = 290;
            for (float[] d : w.cDown)
                if (x >= d[0] && x <= d[2] && d[0] != d[2]) {
                    float yc = d[1] + (d[3] - d[1]) * (x - d[0]) / (d[2] - d[0]);
                    if (yc > y && yc < above) above = yc;
                }
            if (above < 290 && above > y + 4) rows[n++] = rowE13(x, above - 1);
        }
        w.cE13 = java.util.Arrays.copyOf(rows, n);
    }

    private float[] rowE13(float x, float y) {
        // x, y, frame, mirror, home x, home y, hanging frame, action (0 waits, 1..23 shakes, 24 falls)
        return new float[]{x, y, 0, 0, x, y, 0, 0};
    }

    public void setE14(int level, world_r w, boolean hard) {
        w.cE14 = null;
        if ((level != 15 && level != 19) || w.cDown == null)
            return;
        float[][] f = towerFloorsE14E16(w, 8);
        java.util.ArrayList<float[]> rows = new java.util.ArrayList<float[]>();
        for (int i = 0; i < f.length; i += hard ? 3 : 4)
            rows.add(rowE14((f[i][0] + f[i][2]) / 2, f[i][1], f[i][0] + 1, f[i][2] - 1));
        w.cE14 = rows.toArray(new float[0][]);
    }

    /** A walker on the floor at y floorY: 0 x, 1 y, 2 direction (0 left), 3 tick, 4 frame, 5 alive, 6-7 x range. */
    private float[] rowE14(float x, float floorY, float minX, float maxX) {
        return new float[]{x, floorY + 1, 0, 0, 0, 1, minX, maxX};
    }

    /** Flat cDown floors of the level, lowest first, skipping those within 4 of the lowest one. */
    private float[][] towerFloorsE14E16(world_r w, float minWidth) {
        float low = Float.MAX_VALUE;
        for (float[] d : w.cDown)
            low = Math.min(low, d[1]);
        java.util.ArrayList<float[]> list = new java.util.ArrayList<float[]>();
        for (float[] d : w.cDown)
            if (d[1] == d[3] && d[2] - d[0] >= minWidth && d[1] > low + 4)
                list.add(d);
        java.util.Collections.sort(list, new java.util.Comparator<float[]>() {
            public int compare(float[] a, float[] b) {
                return Float.compare(a[1], b[1]);
            }
        });
        return list.toArray(new float[0][]);
    }

    public void setE15(int level, world_r w, boolean hard) {
        if (level == 18)
            w.cE15 = hard ? new float[][]{rowE15(70, ground + 5.5f), rowE15(100, ground + 5.5f), rowE15(130, ground + 5.5f), rowE15(160, ground + 5.5f), rowE15(190, ground + 5.5f)}
                    : new float[][]{rowE15(70, ground + 5.5f), rowE15(130, ground + 5.5f), rowE15(190, ground + 5.5f)};
        else if (level == 20)
            w.cE15 = hard ? new float[][]{rowE15(80, ground + 6), rowE15(110, ground + 5.5f), rowE15(140, ground + 6), rowE15(170, ground + 5.5f), rowE15(200, ground + 6)}
                    : new float[][]{rowE15(80, ground + 6), rowE15(140, ground + 6), rowE15(200, ground + 6)};
        else
            w.cE15 = null;
    }

    /** A floating ghost in two halves: 0 x, 1 y, 2-4 upper half offset, step, frame, 5-7 lower half, 8 chase speed (0 until shot). */
    private float[] rowE15(float x, float y) {
        return new float[]{x, y, 0, 0.1f, 0, 0, -0.1f, 1, 0};
    }

    public void setE16(int level, world_r w, boolean hard) {
        w.cE16 = null;
        if ((level != 19 && level != 23) || w.cDown == null)
            return;
        float[][] f = towerFloorsE14E16(w, 4);
        java.util.ArrayList<float[]> rows = new java.util.ArrayList<float[]>();
        for (int i = 2; i < f.length; i += hard ? 3 : 4)
            rows.add(rowE16(rows.size() % 2 == 0 ? f[i][0] + 1.5f : f[i][2] - 1.5f, f[i][1]));
        w.cE16 = rows.toArray(new float[0][]);
    }

    /** A seed spitter at rest on the floor at floorY: 0 x, 1 y, 2 facing, 3 frame, 4 tick, 5 closing, 7 seed on, 8-9 seed x y, 10 seed direction. */
    private float[] rowE16(float x, float floorY) {
        return new float[]{x, floorY + 2, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    public void setE17(int level, world_r w, boolean hard) {
        if (level == 21)
            w.cE17 = hard ? new float[][]{rowE17(60, -10, -50), rowE17(100, 0, -50), rowE17(160, -30, -50), rowE17(230, -20, -50)}
                    : new float[][]{rowE17(100, 0, -60), rowE17(160, -30, -60)};
        else if (level == 22)
            w.cE17 = hard ? new float[][]{rowE17(90, 0, -50), rowE17(135, -25, -50), rowE17(180, -10, -50)}
                    : new float[][]{rowE17(90, 0, -60), rowE17(180, -30, -60)};
        else
            w.cE17 = null;
    }

    /** A fireball leaping from below the ground at x: 0-1 x y, 2-3 start, 4 falling, 5 frame, 6 drift, 7-9 o_a10 burst x y frame, 10 tick (below 0 waits hidden), 11 wait after each leap. */
    private float[] rowE17(float x, float start, float wait) {
        return new float[]{x, ground - 1.5f, x, ground - 1.5f, 0, 0, 0, x, ground, 0, start, wait};
    }

    public void setE18(int level, world_r w, boolean hard) {
        if (level == 22)
            w.cE18 = hard ? new float[][]{rowE18(60, -25), rowE18(140, -10), rowE18(230, -40)}
                    : new float[][]{rowE18(140, -10), rowE18(230, -40)};
        else if (level == 24)
            w.cE18 = hard ? new float[][]{rowE18(80, -10), rowE18(130, -40), rowE18(170, -20), rowE18(230, -50)}
                    : new float[][]{rowE18(80, -10), rowE18(130, -40), rowE18(230, -25)};
        else
            w.cE18 = null;
    }

    /** A jumper parked at y -10: 0 x, 1 y, 2 rising (0) or sinking (1), also the mirror, 3 frame, 4 tick (below 0 waits), 5 top height. */
    private float[] rowE18(float x, float wait) {
        return new float[]{x, -10, 0, 0, wait, ground + 5};
    }

    public void setE19(int level, world_r w, boolean hard) {
        if (level == 24)
            w.cE19 = hard ? new float[][]{rowE19(60), rowE19(100), rowE19(140), rowE19(180), rowE19(220)}
                    : new float[][]{rowE19(100), rowE19(140), rowE19(180)};
        else if (level == 25)
            w.cE19 = hard ? new float[][]{rowE19(60), rowE19(100), rowE19(140), rowE19(180), rowE19(220)}
                    : new float[][]{rowE19(100), rowE19(140), rowE19(220)};
        else
            w.cE19 = null;
    }

    /** A hanging faller 9 above the ground: 0-1 x y, 2 landed (also the frame), 3 mirror, 4-5 home, 6 alert ticks. */
    private float[] rowE19(float x) {
        return new float[]{x, ground + 9, 0, 0, x, ground + 9, 0};
    }

    public void setE20(int level, world_r w, boolean hard) {
        if (level == 26)
            w.cE20 = hard ? new float[][]{rowE20(100), rowE20(160), rowE20(220)} : new float[][]{rowE20(100), rowE20(160)};
        else if (level == 27)
            w.cE20 = hard ? new float[][]{rowE20(60), rowE20(140), rowE20(220)} : new float[][]{rowE20(60), rowE20(140)};
        else
            w.cE20 = null;
    }

    /**
     * A diver at home 1 below the ground that rises to fire at the player: 0-1 x y, 2 frame, 3 facing, 4-5 home,
     * 6 tick, 7 attacking, 8 alive, 9-12 shot on, x, y, direction, 13 attack height, 14 attack range, 15 cooldown.
     */
    private float[] rowE20(float x) {
        return new float[]{x, ground - 1, 0, 0, x, ground - 1, 0, 0, 1, 0, 0, 0, 0, ground + 2, 8, 0};
    }

    public void setE21(int level, world_r w, boolean hard) {
        if (level == 28)
            w.cE21 = hard ? new float[][]{rowE21(80), rowE21(130), rowE21(170)} : new float[][]{rowE21(80), rowE21(170)};
        else if (level == 29)
            w.cE21 = hard ? new float[][]{rowE21(70), rowE21(150), rowE21(205)} : new float[][]{rowE21(70), rowE21(150)};
        else
            w.cE21 = null;
    }

    /** A hanger anchored 13 above the ground: 0-1 head x y, 2 alive, 3-4 anchor, 5 range, 6 head frame, 7 lowest head y. */
    private float[] rowE21(float x) {
        return new float[]{x, ground + 11.5f, 1, x, ground + 13, 7, 1, ground + 1.75f};
    }

    public void setE22(int level, world_r w, boolean hard) {
        if (level == 29)
            w.cE22 = hard ? new float[][]{rowE22(100), rowE22(180), rowE22(220)} : new float[][]{rowE22(100), rowE22(180)};
        else if (level == 30)
            w.cE22 = hard ? new float[][]{rowE22(60), rowE22(140), rowE22(220)} : new float[][]{rowE22(60), rowE22(140)};
        else
            w.cE22 = null;
    }

    /** A gunner walking the ground 9 either side of x: 0-1 x y, 2 direction, 3 alive, 4 frame, 5-6 x range, 7 tick, 8-11 bullet on, x, y, direction. */
    private float[] rowE22(float x) {
        return new float[]{x, ground + 1.8f, 0, 1, 1, x - 9, x + 9, 0, 0, 0, 0, 0};
    }

    public void setE23(int level, world_r w, boolean hard) {
        if (level == 30)
            w.cE23 = hard ? new float[][]{rowE23(120, 1), rowE23(80, -1), rowE23(200, -1)} : new float[][]{rowE23(120, 1), rowE23(200, -1)};
        else if (level == 32)
            w.cE23 = hard ? new float[][]{rowE23(80, -1), rowE23(160, -1), rowE23(220, 1)} : new float[][]{rowE23(80, -1), rowE23(160, -1)};
        else
            w.cE23 = null;
    }

    /**
     * A flier; path 1 circles round (x, ground + 4) at once, path -1 hangs 10 above the ground until the player is
     * within 6, drops to ground + 3 and circles there on path 4. 0-1 x y, 2 path, 3 hanging, 4-5 centre, 6-7 radii,
     * 8 x divisor, 9 phase, 10 frame, 11 tick (-1 waits), 12 phase step, 13 trigger range, 14 alive.
     */
    private float[] rowE23(float x, int path) {
        if (path < 0)
            return new float[]{x, ground + 10, 4, 1, x, ground + 3, 4, 1.5f, 2, 0, 0, -1, 0.05f, 6, 1};
        return new float[]{x, ground + 4, path, 0, x, ground + 4, 4, 1.5f, 2, 0, 3, 0, 0.05f, 0, 1};
    }

    public void setE24(int level, world_r w, boolean hard) {
        if (level == 29)
            w.cE24 = hard ? new float[][]{rowE24(130, 1), rowE24(170, 2), rowE24(210, 1)} : new float[][]{rowE24(130, 1), rowE24(210, 1)};
        else if (level == 32)
            w.cE24 = hard ? new float[][]{rowE24(100, 1), rowE24(140, 2), rowE24(180, 1)} : new float[][]{rowE24(100, 1), rowE24(180, 1)};
        else
            w.cE24 = null;
    }

    /**
     * A shooting flier round (x, ground + 3): 0-1 x y, 2-3 centre, 4-5 radii, 6 x divisor, 7 phase, 8 path, 9 phase
     * step, 10 alive, 11 facing, 12 shot timer, 13 shot frame, 14-16 hazard x, y, direction.
     */
    private float[] rowE24(float x, int path) {
        return new float[]{x, ground + 3, x, ground + 3, 5, 1, 2, 0, path, 0.04f, 1, 0, 0, 0, 0, 0, 0};
    }

    public void setE25(int level, world_r w, boolean hard) {
        if (level == 30)
            w.cE25 = hard ? new float[][]{rowE25(95), rowE25(105), rowE25(180)} : new float[][]{rowE25(100), rowE25(180)};
        else if (level == 32)
            w.cE25 = hard ? new float[][]{rowE25(60), rowE25(100), rowE25(140), rowE25(220)} : new float[][]{rowE25(60), rowE25(140), rowE25(220)};
        else
            w.cE25 = null;
    }

    /** A walker on the ground 9 either side of x: 0-1 x y, 2 direction, 3 tick, 4 frame, 5 alive, 6-7 x range. */
    private float[] rowE25(float x) {
        return new float[]{x, ground + 1.5f, 0, 0, 0, 1, x - 9, x + 9};
    }

    public void setE26(int level, world_r w, boolean hard) {
        if (level == 27)
            w.cE26 = hard ? new float[][]{rowE26(100), rowE26(160), rowE26(190)} : new float[][]{rowE26(100), rowE26(190)};
        else if (level == 28)
            w.cE26 = hard ? new float[][]{rowE26(60), rowE26(120), rowE26(210)} : new float[][]{rowE26(120), rowE26(210)};
        else
            w.cE26 = null;
    }

    /**
     * A balloon carrying a bomb round (x, ground + 4.5): 0-1 x y, 2-3 centre, 4-5 radii, 6 x divisor, 7 phase, 8 path,
     * 9 phase step, 10 balloon frame, 11 fuse ticks, 12 balloon on, 13 bomb gone (9), 14 blast frame, 15-16 drop
     * position, 17 bomb frame (8 until lit).
     */
    private float[] rowE26(float x) {
        return new float[]{x, ground + 4.5f, x, ground + 4.5f, 3, 1, 3, 0, 1, 0.03f, 0, 0, 1, 0, 0, 0, 0, 8};
    }
}
