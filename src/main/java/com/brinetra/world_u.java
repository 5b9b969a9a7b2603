/*
 * Keeps the growable row tables of a world_r object: shots, fruits and six animation lists, each a
 * float[][] with a fixed column count. Each adder copies every old row into an array one row
 * longer and fills the last row. Each remover copies every row except one into an array one row
 * shorter, keeping order. The new array is assigned to the field only once it is complete. Fruit
 * creation draws a random kind and sets its numbers from per-kind tables, and the three flags let
 * kinds 8, 37 and 38 through only while unset. Two helpers test whether segments cross and whether
 * a segment appears in cScala.
 */
package com.brinetra;

import android.graphics.PointF;

import java.util.Random;

/**
 * Each list here is a float[][] field of world_r with one row per item. Every add or remove
 * builds a new array and assigns it to the field, so code still holding the old array does not see
 * the change.
 */
public class world_u {

    /**
     * Only FruitAdd uses this, to draw the fruit kind.
     */
    Random rnd = new Random();
    /**
     * Set by the first kind-8 fruit; while it is true, later kind-8 draws become kind 4. Nothing
     * shown clears it.
     */
    boolean flag_fungo = false;
    /**
     * Same gate for kind 37, which falls back to kind 3 while this is set.
     */
    boolean flag_bolla = false;
    /**
     * Same gate for kind 38, which falls back to kind 15 while this is set.
     */
    boolean flag_pila = false;

    /**
     * Appends a four-column shot row: x, y, direction as 1 or 0, and a fixed 17 in column 3.
     * o.cShots must be non-null, since its length is read first.
     */
    public void ShotAdd(world_r o, float x, float y, boolean verso) {
        float[][] array = new float[o.cShots.length + 1][4];
        // Values are copied one by one, so the new array holds fresh rows rather than the old row
        // arrays.
        for (int i = 0; i < o.cShots.length; i++) {
            array[i][0] = o.cShots[i][0];
            array[i][1] = o.cShots[i][1];
            array[i][2] = o.cShots[i][2];
            array[i][3] = o.cShots[i][3];
        }
        array[array.length - 1][0] = x;
        array[array.length - 1][1] = y;
        // The boolean is stored as a float because every column shares one float row.
        if (verso)
            array[array.length - 1][2] = 1;
        else
            array[array.length - 1][2] = 0;
        array[array.length - 1][3] = 17f;
        o.cShots = array;
    }

    /**
     * An empty list or a pos outside 0 to length-1 leaves cShots as it was, with no error.
     */
    public void ShotRemoveAt(world_r o, int pos) {
        if (o.cShots.length != 0 && pos < o.cShots.length && pos >= 0) {
            float[][] array = new float[o.cShots.length - 1][4];
            // p is the write index and falls one behind i after the skipped row; with 3 rows and
            // pos 1, rows 0 and 2 land at 0 and 1.
            int p = 0;
            for (int i = 0; i < o.cShots.length; i++) {
                if (i != pos) {
                    array[p][0] = o.cShots[i][0];
                    array[p][1] = o.cShots[i][1];
                    array[p][2] = o.cShots[i][2];
                    array[p][3] = o.cShots[i][3];
                    p++;
                }
            }
            o.cShots = array;
        }
    }

    /**
     * Appends a nine-column fruit row: x, y, kind in column 2, a per-kind number in column 3, 0
     * and 16 in columns 4 and 5, a second per-kind number in column 6, then 0 and 150 in columns 7
     * and 8.
     */
    public void FruitAdd(world_r o, float x, float y) {
        float[][] array = new float[o.cFruits.length + 1][9];
        for (int i = 0; i < o.cFruits.length; i++) {
            array[i][0] = o.cFruits[i][0];
            array[i][1] = o.cFruits[i][1];
            array[i][2] = o.cFruits[i][2];
            array[i][3] = o.cFruits[i][3];
            array[i][4] = o.cFruits[i][4];
            array[i][5] = o.cFruits[i][5];
            array[i][6] = o.cFruits[i][6];
            array[i][7] = o.cFruits[i][7];
            array[i][8] = o.cFruits[i][8];
        }
        array[array.length - 1][0] = x;
        array[array.length - 1][1] = y;
        // nextInt(18) yields 0 to 17 with equal odds.
        array[array.length - 1][2] = rnd.nextInt(18);
        // 16 and 17 become 37 and 38, so the kind is one of 0 to 15, 37 or 38.
        switch ((int) array[array.length - 1][2]) {
            case 16:
                array[array.length - 1][2] = 37;
                break;
            case 17:
                array[array.length - 1][2] = 38;
                break;
            default:
                break;
        }

        // Column 3 comes from the kind. Every kind this switch can see has a case.
        switch ((int) array[array.length - 1][2]) {
            case 0:
                array[array.length - 1][3] = 20;
                break;
            case 1:
                array[array.length - 1][3] = 400;
                break;
            case 2:
                array[array.length - 1][3] = 300;
                break;
            case 3:
                array[array.length - 1][3] = 100;
                break;
            case 4:
                array[array.length - 1][3] = 50;
                break;
            case 5:
                array[array.length - 1][3] = 10;

                break;
            case 6:
                array[array.length - 1][3] = 200;
                break;
            case 7:
                array[array.length - 1][3] = 10;
                break;
            case 8:
                // The first kind-8 fruit keeps its kind and gets 500. Later ones become kind 4
                // with 50, the same numbers an ordinary kind-4 draw gets.
                if (!flag_fungo) {
                    flag_fungo = true;
                    array[array.length - 1][3] = 500;
                } else {
                    array[array.length - 1][2] = 4;
                    array[array.length - 1][3] = 50;
                }
                break;
            case 9:
                array[array.length - 1][3] = 80;
                break;
            case 10:
                array[array.length - 1][3] = 70;
                break;
            case 11:
                array[array.length - 1][3] = 40;
                break;
            case 12:
                array[array.length - 1][3] = 30;
                break;
            case 13:
                array[array.length - 1][3] = 90;
                break;
            case 14:
                array[array.length - 1][3] = 60;
                break;
            case 15:
                array[array.length - 1][3] = 20;
                break;

            // A repeat kind 38 becomes kind 15 with 20, matching the plain case 15 above.
            case 38:
                if (!flag_pila) {
                    flag_pila = true;
                    array[array.length - 1][3] = 500;
                } else {
                    array[array.length - 1][2] = 15;
                    array[array.length - 1][3] = 20;
                }
                break;
            // A repeat kind 37 becomes kind 3 with 100, matching case 3. For example, a second 37
            // ends as kind 3 and then gets 32 in column 6.
            case 37:
                if (!flag_bolla) {
                    flag_bolla = true;
                    array[array.length - 1][3] = 500;
                } else {
                    array[array.length - 1][2] = 3;
                    array[array.length - 1][3] = 100;
                }
                break;
        }

        array[array.length - 1][4] = 0;
        array[array.length - 1][5] = 16;
        // This switch reads the kind after any fallback above, so column 6 matches the final kind.
        switch ((int) array[array.length - 1][2]) {
            case 0:
                array[array.length - 1][6] = 24;
                break;
            case 1:
                array[array.length - 1][6] = 35;
                break;
            case 2:
                array[array.length - 1][6] = 34;
                break;
            case 3:
                array[array.length - 1][6] = 32;
                break;
            case 4:
                array[array.length - 1][6] = 27;
                break;
            case 5:
                array[array.length - 1][6] = 23;
                break;
            case 6:
                array[array.length - 1][6] = 33;
                break;
            case 7:
                array[array.length - 1][6] = 23;
                break;
            // Kinds 8, 37 and 38 all get 36 here. Only one of them is ever at the start of a
            // fallback.
            case 8: //fungo
                array[array.length - 1][6] = 36;
                break;
            case 9:
                array[array.length - 1][6] = 30;
                break;
            case 10:
                array[array.length - 1][6] = 29;
                break;
            case 11:
                array[array.length - 1][6] = 26;
                break;
            case 12:
                array[array.length - 1][6] = 25;
                break;
            case 13:
                array[array.length - 1][6] = 31;
                break;
            case 14:
                array[array.length - 1][6] = 28;
                break;
            case 15:
                array[array.length - 1][6] = 24;
                break;
            case 38:
                array[array.length - 1][6] = 36;
                array[array.length - 1][7] = 0;
                array[array.length - 1][8] = 150;
                // Each path sets columns 7 and 8 to 0 and 150 before the array is assigned. The
                // returns just take that step early.
                o.cFruits = array;
                return;

            case 37:
                array[array.length - 1][6] = 36;
                array[array.length - 1][7] = 0;
                array[array.length - 1][8] = 150;
                o.cFruits = array;
                return;

            default:
                array[array.length - 1][7] = 0;
                array[array.length - 1][8] = 150;
                o.cFruits = array;
                return;
        }
        // Kinds 0 to 15 break out of the switch and finish here.
        array[array.length - 1][7] = 0;
        array[array.length - 1][8] = 150;
        o.cFruits = array;
    }

    /**
     * Same bounds rule as ShotRemoveAt. Out of range or empty does nothing, and row order is kept.
     */
    public void FruitRemoveAt(world_r o, int pos) {
        if (o.cFruits.length != 0 && pos < o.cFruits.length && pos >= 0) {
            float[][] array = new float[o.cFruits.length - 1][9];
            int p = 0;
            for (int i = 0; i < o.cFruits.length; i++) {
                if (i != pos) {
                    array[p][0] = o.cFruits[i][0];
                    array[p][1] = o.cFruits[i][1];
                    array[p][2] = o.cFruits[i][2];
                    array[p][3] = o.cFruits[i][3];
                    array[p][4] = o.cFruits[i][4];
                    array[p][5] = o.cFruits[i][5];
                    array[p][6] = o.cFruits[i][6];
                    array[p][7] = o.cFruits[i][7];
                    array[p][8] = o.cFruits[i][8];
                    p++;
                }
            }
            o.cFruits = array;
        }
    }

    /**
     * Appends a five-column row to cA01 with the given x and y and zeros in columns 2 to 4.
     */
    public void Anim01Add(world_r o, float x, float y) {
        float[][] array = new float[o.cA01.length + 1][5];
        for (int i = 0; i < o.cA01.length; i++) {
            array[i][0] = o.cA01[i][0];
            array[i][1] = o.cA01[i][1];
            array[i][2] = o.cA01[i][2];
            array[i][3] = o.cA01[i][3];
            array[i][4] = o.cA01[i][4];

        }
        array[array.length - 1][0] = x;
        array[array.length - 1][1] = y;
        array[array.length - 1][2] = 0;
        array[array.length - 1][3] = 0;
        array[array.length - 1][4] = 0;
        o.cA01 = array;
    }

    /**
     * Drops row pos from cA01. An invalid pos or an empty list leaves it unchanged.
     */
    public void Anim01RemoveAt(world_r o, int pos) {
        if (o.cA01.length != 0 && pos < o.cA01.length && pos >= 0) {
            float[][] array = new float[o.cA01.length - 1][5];
            int p = 0;
            for (int i = 0; i < o.cA01.length; i++) {
                if (i != pos) {
                    array[p][0] = o.cA01[i][0];
                    array[p][1] = o.cA01[i][1];
                    array[p][2] = o.cA01[i][2];
                    array[p][3] = o.cA01[i][3];
                    array[p][4] = o.cA01[i][4];
                    p++;
                }
            }
            o.cA01 = array;
        }
    }

    /**
     * Appends x, y and three zeros to cA02, the same layout as cA01.
     */
    public void Anim02Add(world_r o, float x, float y) {
        float[][] array = new float[o.cA02.length + 1][5];
        for (int i = 0; i < o.cA02.length; i++) {
            array[i][0] = o.cA02[i][0];
            array[i][1] = o.cA02[i][1];
            array[i][2] = o.cA02[i][2];
            array[i][3] = o.cA02[i][3];
            array[i][4] = o.cA02[i][4];

        }
        array[array.length - 1][0] = x;
        array[array.length - 1][1] = y;
        array[array.length - 1][2] = 0;
        array[array.length - 1][3] = 0;
        array[array.length - 1][4] = 0;
        o.cA02 = array;
    }

    /**
     * Drops row pos from cA02, keeping the order of the other rows. An out-of-range pos does
     * nothing.
     */
    public void Anim02RemoveAt(world_r o, int pos) {
        if (o.cA02.length != 0 && pos < o.cA02.length && pos >= 0) {
            float[][] array = new float[o.cA02.length - 1][5];
            int p = 0;
            for (int i = 0; i < o.cA02.length; i++) {
                if (i != pos) {
                    array[p][0] = o.cA02[i][0];
                    array[p][1] = o.cA02[i][1];
                    array[p][2] = o.cA02[i][2];
                    array[p][3] = o.cA02[i][3];
                    array[p][4] = o.cA02[i][4];
                    p++;
                }
            }
            o.cA02 = array;
        }
    }

    /**
     * Appends x, y and three zeros to cA03.
     */
    public void Anim03Add(world_r o, float x, float y) {
        float[][] array = new float[o.cA03.length + 1][5];
        for (int i = 0; i < o.cA03.length; i++) {
            array[i][0] = o.cA03[i][0];
            array[i][1] = o.cA03[i][1];
            array[i][2] = o.cA03[i][2];
            array[i][3] = o.cA03[i][3];
            array[i][4] = o.cA03[i][4];

        }
        array[array.length - 1][0] = x;
        array[array.length - 1][1] = y;
        array[array.length - 1][2] = 0;
        array[array.length - 1][3] = 0;
        array[array.length - 1][4] = 0;
        o.cA03 = array;
    }

    /**
     * Drops row pos from cA03 under the same bounds rule as the other removers.
     */
    public void Anim03RemoveAt(world_r o, int pos) {
        if (o.cA03.length != 0 && pos < o.cA03.length && pos >= 0) {
            float[][] array = new float[o.cA03.length - 1][5];
            int p = 0;
            for (int i = 0; i < o.cA03.length; i++) {
                if (i != pos) {
                    array[p][0] = o.cA03[i][0];
                    array[p][1] = o.cA03[i][1];
                    array[p][2] = o.cA03[i][2];
                    array[p][3] = o.cA03[i][3];
                    array[p][4] = o.cA03[i][4];
                    p++;
                }
            }
            o.cA03 = array;
        }
    }

    /**
     * Unlike the other Anim adders, column 2 starts at flip instead of 0.
     */
    public void Anim06Add(world_r o, float x, float y, float flip) {
        float[][] array = new float[o.cA06.length + 1][5];
        for (int i = 0; i < o.cA06.length; i++) {
            array[i][0] = o.cA06[i][0];
            array[i][1] = o.cA06[i][1];
            array[i][2] = o.cA06[i][2];
            array[i][3] = o.cA06[i][3];
            array[i][4] = o.cA06[i][4];

        }
        array[array.length - 1][0] = x;
        array[array.length - 1][1] = y;
        // flip is stored exactly as passed, with no mapping to 0 or 1 as ShotAdd does for its
        // direction.
        array[array.length - 1][2] = flip;
        array[array.length - 1][3] = 0;
        array[array.length - 1][4] = 0;
        o.cA06 = array;
    }

    /**
     * Drops row pos from cA06. The flip value in column 2 moves with its row.
     */
    public void Anim06RemoveAt(world_r o, int pos) {
        if (o.cA06.length != 0 && pos < o.cA06.length && pos >= 0) {
            float[][] array = new float[o.cA06.length - 1][5];
            int p = 0;
            for (int i = 0; i < o.cA06.length; i++) {
                if (i != pos) {
                    array[p][0] = o.cA06[i][0];
                    array[p][1] = o.cA06[i][1];
                    array[p][2] = o.cA06[i][2];
                    array[p][3] = o.cA06[i][3];
                    array[p][4] = o.cA06[i][4];
                    p++;
                }
            }
            o.cA06 = array;
        }
    }

    /**
     * Appends x, y and three zeros to cA08.
     */
    public void Anim08Add(world_r o, float x, float y) {
        float[][] array = new float[o.cA08.length + 1][5];
        for (int i = 0; i < o.cA08.length; i++) {
            array[i][0] = o.cA08[i][0];
            array[i][1] = o.cA08[i][1];
            array[i][2] = o.cA08[i][2];
            array[i][3] = o.cA08[i][3];
            array[i][4] = o.cA08[i][4];

        }
        array[array.length - 1][0] = x;
        array[array.length - 1][1] = y;
        array[array.length - 1][2] = 0;
        array[array.length - 1][3] = 0;
        array[array.length - 1][4] = 0;
        o.cA08 = array;
    }

    /**
     * Drops row pos from cA08. An out-of-range pos or an empty list does nothing.
     */
    public void Anim08RemoveAt(world_r o, int pos) {
        if (o.cA08.length != 0 && pos < o.cA08.length && pos >= 0) {
            float[][] array = new float[o.cA08.length - 1][5];
            int p = 0;
            for (int i = 0; i < o.cA08.length; i++) {
                if (i != pos) {
                    array[p][0] = o.cA08[i][0];
                    array[p][1] = o.cA08[i][1];
                    array[p][2] = o.cA08[i][2];
                    array[p][3] = o.cA08[i][3];
                    array[p][4] = o.cA08[i][4];
                    p++;
                }
            }
            o.cA08 = array;
        }
    }

    /**
     * Appends x, y and three zeros to cA09.
     */
    public void Anim09Add(world_r o, float x, float y) {
        float[][] array = new float[o.cA09.length + 1][5];
        for (int i = 0; i < o.cA09.length; i++) {
            array[i][0] = o.cA09[i][0];
            array[i][1] = o.cA09[i][1];
            array[i][2] = o.cA09[i][2];
            array[i][3] = o.cA09[i][3];
            array[i][4] = o.cA09[i][4];

        }
        array[array.length - 1][0] = x;
        array[array.length - 1][1] = y;
        array[array.length - 1][2] = 0;
        array[array.length - 1][3] = 0;
        array[array.length - 1][4] = 0;
        o.cA09 = array;
    }

    /**
     * Drops row pos from cA09 under the same bounds rule.
     */
    public void Anim09RemoveAt(world_r o, int pos) {
        if (o.cA09.length != 0 && pos < o.cA09.length && pos >= 0) {
            float[][] array = new float[o.cA09.length - 1][5];
            int p = 0;
            for (int i = 0; i < o.cA09.length; i++) {
                if (i != pos) {
                    array[p][0] = o.cA09[i][0];
                    array[p][1] = o.cA09[i][1];
                    array[p][2] = o.cA09[i][2];
                    array[p][3] = o.cA09[i][3];
                    array[p][4] = o.cA09[i][4];
                    p++;
                }
            }
            o.cA09 = array;
        }
    }

    /*
     * Intersection point of the segments (x1,y1)-(x2,y2) and (x3,y3)-(x4,y4),
     * or null if they are parallel or do not cross.
     */
    public PointF intersezione(
            float x1, float y1,
            float x2, float y2,
            float x3, float y3,
            float x4, float y4
    ) {
        // d is the cross product of the two direction vectors. Zero means the lines are parallel
        // or collinear, or a segment has zero length, so no single crossing exists.
        float d = (y4 - y3) * (x2 - x1) - (x4 - x3) * (y2 - y1);

        if (d == 0) {
            return null;
        }

        // ua and ub are the fractions along the first and second segment where the lines meet. For
        // (0,0)-(2,2) and (0,2)-(2,0), d is -8 and both fractions are 0.5, giving the point (1,1).
        float ua = ((x4 - x3) * (y1 - y3) - (y4 - y3) * (x1 - x3)) / d;
        float ub = ((x2 - x1) * (y1 - y3) - (y2 - y1) * (x1 - x3)) / d;
        // The point is built from ua before the range check, but it is returned only if both
        // fractions pass.
        PointF point = new PointF();
        point.x = x1 + ua * (x2 - x1);
        point.y = y1 + ua * (y2 - y1);


        // The bounds are inclusive, so segments that only touch at an endpoint count as crossing.
        if (ua >= 0 && ua <= 1f && ub >= 0 && ub <= 1f) {
            return point;
        }

        return null;
    }

    /**
     * Returns true when some cScala row has exactly xi, yi, xf, yf in columns 0 to 3. A null table
     * gives false.
     */
    public boolean cDownIscScale(world_r game, float xi, float yi, float xf, float yf) {

        if (game.cScala != null) {
            for (int j = 0; j < game.cScala.length; j++) {


                // The comparison uses float ==, so any rounding difference fails. The same segment
                // with its endpoints swapped also does not match.
                if (game.cScala[j][0] == xi
                        && game.cScala[j][1] == yi
                        && game.cScala[j][2] == xf
                        && game.cScala[j][3] == yf) {
                    return true;
                }
            }
        }
        return false;
    }
}
