package com.brinetra;
import android.opengl.GLSurfaceView;

/**
 * Renderer whose collision pass compares the player position ppX, ppY against the enemy rows in
 * cE01 to cE26.
 */
public class world_r implements GLSurfaceView.Renderer {
    world activity;
    world_u w_u;

    float ppX, ppY;
    int livest;

    /**
     * When true, the whole contact pass is skipped.
     */
    boolean ppBolla;
    /**
     * One row per enemy of this type, with [0],[1] usually its position. A null array means the
     * type is absent and is skipped; an empty one runs no checks.
     */
    float[][] cE01;
    float[][] cE02;
    float[][] cE03;
    float[][] cE04;
    float[][] cE05;
    float[][] cE06;
    float[][] cE07;
    float[][] cE08;
    float[][] cE09;
    float[][] cE10;
    float[][] cE12;
    float[][] cE13;
    float[][] cE14;
    float[][] cE15;
    float[][] cE16;
    float[][] cE17;
    float[][] cE18;
    float[][] cE19;
    float[][] cE20;
    float[][] cE21;
    float[][] cE22;
    float[][] cE23;
    float[][] cE24;
    float[][] cE25;
    float[][] cE26;

    boolean ppInIce;

    boolean ppFungo;
    boolean ppIce;
    boolean ppDead;
    boolean ppDeadForEggs;
    /**
     * Contacts left before a life is lost. Each contact decrements it whether or not it proves
     * fatal.
     */
    int ppDeadTouchCount;
    /**
     * While above zero, the whole contact pass does nothing.
     */
    int ppDeadTouchTimeCount;

    // Checks the player against every enemy type; the first contact found ends the check.
    private void CollisionNemiciPP() {
        /*
        MONSTER 1  */
        if((!ppBolla) && (!ppDead) && (ppDeadTouchTimeCount <= 0)) {
            if (cE01 != null) {
                int i = 0;
                while (i < cE01.length) {
                    // Bounds are strict: the player must be within 1.5 in x and 2.5 in y of
                    // [0],[1], a 3 by 5 box. The 0.75 / 1.25 tests further down make a 1.5 by 2.5
                    // box.
                    if (Math.abs(ppX - cE01[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE01[i][1]) < 2.5f)) {
                            // Every contact costs one step of this counter, but only the contact
                            // that brings it to exactly zero costs a life. Every branch returns,
                            // so at most one contact is handled per call. Enemy types later in
                            // this method, including the ice and the [7]-flagged objects of type
                            // 16, are not checked on that call.
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                // Setting ppDead also blocks all further checks through the guard
                                // at the top, until it is cleared.
                                return;

                            } else {
                                // Raising the timer above zero makes the guard at the top skip
                                // every check until something brings it back to zero or below.
                                // This gives a pause between contacts.
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    // When [8] is 1, a second position in [11],[12] is tested with the same 3 by 5
                    // box. The first position is always tested, whatever [8] holds.
                    if (cE01[i][8] == 1) {
                        if (Math.abs(ppX - cE01[i][11]) < 1.5f) {
                            if ((Math.abs(ppY - cE01[i][12]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 2  */
            if (cE02 != null) {
                int i = 0;
                while (i < cE02.length) {
                    if (Math.abs(ppX - cE02[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE02[i][1]) < 2.5f)) {
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                return;
                            } else {
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 3  */
            if (cE03 != null) {
                int i = 0;
                while (i < cE03.length) {
                    if (Math.abs(ppX - cE03[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE03[i][1]) < 2.5f)) {
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                return;
                            } else {
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 4  */
            if (cE04 != null) {
                int i = 0;
                while (i < cE04.length) {
                    // Here column [5] is the flag that must be 1 for contact to count. Each type
                    // keeps its flag in a different column, shown in its own condition.
                    if (cE04[i][5] == 1) {
                        if (Math.abs(ppX - cE04[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE04[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 5  */
            if (cE05 != null) {
                int i = 0;
                while (i < cE05.length) {
                    if (cE05[i][6] == 1) {
                        if (Math.abs(ppX - cE05[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE05[i][1]) < 2.5f)) {
                                // A value of 7 in [4] disables contact for this enemy. It is set
                                // only on a fatal contact, so a non-fatal touch leaves the enemy
                                // able to hit again.
                                if (cE05[i][4] != 7) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        // Unlike the other types, a fatal contact here also raises
                                        // ppDeadForEggs alongside ppDead.
                                        ppDeadForEggs = true;
                                        cE05[i][4] = 7;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 6  */
            if (cE06 != null) {
                int i = 0;
                while (i < cE06.length) {
                    // This box is 12 wide and 5 tall, and the +2 centres it 2 below [1]. Contact
                    // counts only while [2] is 2 and [3] is above 8.
                    if (Math.abs(ppX - cE06[i][0]) < 6f) {
                        if ((Math.abs(ppY - cE06[i][1] + 2) < 2.5f)) {
                            if ((cE06[i][2] == 2) && (cE06[i][3] > 8)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 7  */
            if (cE07 != null) {
                int i = 0;
                while (i < cE07.length) {
                    if (cE07[i][7] == 1) {
                        if (Math.abs(ppX - cE07[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE07[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }

                    if (cE07[i][17] == 1) {
                        // The second body at [18],[19] uses the small box and counts only when
                        // [17] is 1 and [21] has passed 40.
                        if (cE07[i][21] > 40.0f) {
                            if (Math.abs(ppX - cE07[i][18]) < 0.75f) {
                                if ((Math.abs(ppY - cE07[i][19]) < 1.25f)) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 8  */
            if (cE08 != null) {
                int i = 0;
                while (i < cE08.length) {
                    if (cE08[i][2] == 1) {
                        if (Math.abs(ppX - cE08[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE08[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 9  */
            if (cE09 != null) {
                int i = 0;
                while (i < cE09.length) {
                    if (cE09[i][5] == 1) {
                        if (Math.abs(ppX - cE09[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE09[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 10  */
            if (cE10 != null) {
                int i = 0;
                while (i < cE10.length) {
                    if (cE10[i][12] == 1) {
                        if (Math.abs(ppX - cE10[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE10[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 12  */
            if (cE12 != null) {
                int i = 0;
                while (i < cE12.length) {
                    // Position is read from [2],[3] here, not [0],[1]. Contact counts when [4] is
                    // 1 or [5] is 4, so either condition alone is enough.
                    if ((cE12[i][4] == 1) || (cE12[i][5] == 4)) {
                        if (Math.abs(ppX - cE12[i][2]) < 1.5f) {
                            if ((Math.abs(ppY - cE12[i][3]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 13  */
            if (cE13 != null) {
                int i = 0;
                while (i < cE13.length) {
                    if (Math.abs(ppX - cE13[i][0]) < 0.75f) {
                        if ((Math.abs(ppY - cE13[i][1]) < 1.25f)) {
                            // Contact counts only while [1] is below [5] and [2] equals [6];
                            // otherwise overlap is ignored.
                            if ((cE13[i][1] < cE13[i][5]) && (cE13[i][2] == cE13[i][6])) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 14  */
            if (cE14 != null) {
                int i = 0;
                // This reset is reached only when cE14 is present and no earlier type returned
                // first. Otherwise ppInIce keeps the value from the previous call.
                ppInIce = false;
                while (i < cE14.length) {
                    if (cE14[i][5] == 1) {
                        if (Math.abs(ppX - cE14[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE14[i][1]) < 2.5f)) {
                                // This contact costs no touch and no life. It sets both ice flags
                                // and returns, so types 15 to 26 are not checked on this call.
                                // ppIce is never cleared in this method.
                                ppIce = true;
                                ppInIce = true;
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 15  */
            if (cE15 != null) {
                int i = 0;
                while (i < cE15.length) {
                    if (Math.abs(ppX - cE15[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE15[i][1]) < 2.5f)) {
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                return;
                            } else {
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 16  */
            if (cE16 != null) {
                int i = 0;
                while (i < cE16.length) {
                    if (cE16[i][7] == 1) {
                        if (Math.abs(ppX - cE16[i][8]) < 0.75f) {
                            if ((Math.abs(ppY - cE16[i][9]) < 1.25f)) {
                                if (cE16[i][10] == 0) {
                                    // The spawned effect is placed 0.25 to the right of the player
                                    // when [10] is 0, and 0.25 to the left otherwise. [10] is
                                    // passed on unchanged.
                                    w_u.Anim06Add(this, (ppX + 0.25f), cE16[i][9], (cE16[i][10]));
                                } else {
                                    w_u.Anim06Add(this, (ppX - 0.25f), cE16[i][9], (cE16[i][10]));
                                }
                                ppFungo = true;
                                // Clearing [7] removes this object from the check, so it triggers
                                // once. The touch counter, grace timer and lives are left
                                // untouched.
                                cE16[i][7] = 0;
                                activity.gamesound.PlayE16hit();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 17  */
            if (cE17 != null) {
                int i = 0;
                while (i < cE17.length) {
                    if (cE17[i][5] == 1) {
                        if (Math.abs(ppX - cE17[i][0]) < 0.75f) {
                            if ((Math.abs(ppY - cE17[i][1]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 18  */
            if (cE18 != null) {
                int i = 0;
                while (i < cE18.length) {
                    if (Math.abs(ppX - cE18[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE18[i][1]) < 2.5f)) {
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                return;
                            } else {
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 19  */
            if (cE19 != null) {
                int i = 0;
                while (i < cE19.length) {
                    if (Math.abs(ppX - cE19[i][0]) < 0.75f) {
                        if ((Math.abs(ppY - cE19[i][1]) < 1.25f)) {
                            // Contact counts only while [1] is below [5] and [2] is 0.
                            if ((cE19[i][1] < cE19[i][5]) && (cE19[i][2] == 0)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 20  */
            if (cE20 != null) {
                int i = 0;
                while (i < cE20.length) {
                    if (cE20[i][8] == 1) {
                        if (Math.abs(ppX - cE20[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE20[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    // The second part at [10],[11] has its own flag in [9] and uses the small 1.5
                    // by 2.5 box.
                    if (cE20[i][9] == 1) {
                        if (Math.abs(ppX - cE20[i][10]) < 0.75f) {
                            if ((Math.abs(ppY - cE20[i][11]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 21  */
            if (cE21 != null) {
                int i = 0;
                while (i < cE21.length) {
                    if (cE21[i][2] == 1) {
                        if (Math.abs(ppX - cE21[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE21[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 22  */
            if (cE22 != null) {
                int i = 0;
                while (i < cE22.length) {
                    if (cE22[i][3] == 1) {
                        if (Math.abs(ppX - cE22[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE22[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    // The second part at [9],[10] has its own flag in [8] and uses the small box,
                    // while the main body is gated by [3].
                    if (cE22[i][8] == 1) {
                        if (Math.abs(ppX - cE22[i][9]) < 0.75f) {
                            if ((Math.abs(ppY - cE22[i][10]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 23  */
            if (cE23 != null) {
                int i = 0;
                while (i < cE23.length) {
                    if (cE23[i][14] == 1) {
                        if (Math.abs(ppX - cE23[i][0]) < 0.75f) {
                            if ((Math.abs(ppY - cE23[i][1]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 24  */
            if (cE24 != null) {
                int i = 0;
                while (i < cE24.length) {

                    // Only the main body is gated by [10]. The second box below is tested even
                    // when [10] is not 1.
                    if (cE24[i][10] == 1) {
                        if (Math.abs(ppX - cE24[i][0]) < 0.75f) {
                            if ((Math.abs(ppY - cE24[i][1]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;

                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }

                    // second hit box, offset to the side given by [16]
                    if (cE24[i][14] != 0) {
                        // [14] doubles as the presence flag checked just above, so a second box
                        // whose x is exactly 0 is never tested.
                        if (cE24[i][16] == 0) {
                            // Adding 1.5 centres this box at [14] - 1.5 when [16] is 0; the else
                            // branch centres it at [14] + 1.5. Both sit 1.0 above [15].
                            if (Math.abs(ppX - cE24[i][14] + 1.5f) < 0.75f) {
                                if ((Math.abs(ppY - cE24[i][15] - 1.0f) < 1.25f)) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }
                            }
                        } else {
                            if (Math.abs(ppX - cE24[i][14] - 1.5f) < 0.75f) {
                                if ((Math.abs(ppY - cE24[i][15] - 1.0f) < 1.25f)) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 25  */
            if (cE25 != null) {
                int i = 0;
                while (i < cE25.length) {
                    if (cE25[i][5] == 1) {
                        if (Math.abs(ppX - cE25[i][0]) < 0.75f) {
                            if ((Math.abs(ppY - cE25[i][1]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 26  */
            if (cE26 != null) {
                int i = 0;
                while (i < cE26.length) {

                    // hit box grows with the value in [14]
                    if (cE26[i][14] != 0) {
                        // [14] has already been checked as non-zero, so an enemy whose size value
                        // is 0 is never tested at all.
                        if (cE26[i][15] == 0) {
                            // Half-width is ([14] - 11) * 0.2 + 0.75 and half-height is ([14] -
                            // 11) * 0.2 + 1.25. So [14] = 11 gives the base 0.75 by 1.25 box, and
                            // [14] = 16 gives 1.75 by 2.25. At [14] of 7.25 or less the half-width
                            // is zero or negative, and no contact is possible.
                            if (Math.abs(ppX - cE26[i][0]) < ((cE26[i][14] - 11) * 0.2f + 0.75f)) {
                                // Adding 1.8 centres the box 1.8 below the enemy's y value, not on
                                // it; the same shift applies to the second position further down.
                                if ((Math.abs(ppY - cE26[i][1] + 1.8f) < ((cE26[i][14] - 11) * 0.2f + 1.25f))) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }

                            }
                        }
                        // [15] serves both as the switch and as the second x position. With [15]
                        // == 0 the box sits on [0],[1]; otherwise it sits on [15],[16]. A second
                        // position at exactly x = 0 therefore falls back to the first one. The two
                        // branches exclude each other, so only one position is tested per enemy.
                        if (cE26[i][15] != 0) {
                            if (Math.abs(ppX - cE26[i][15]) < ((cE26[i][14] - 11) * 0.2f + 0.75f)) {
                                if ((Math.abs(ppY - cE26[i][16] + 1.8f) < ((cE26[i][14] - 11) * 0.2f + 1.25f))) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }

                            }
                        }
                    }
                    i++;
                }
            }
        }
    }
}
