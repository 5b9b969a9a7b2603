package com.brinetra;

import android.graphics.PointF;
import android.opengl.GLSurfaceView;

// Player is 1.75 units high for the ground collision (1.25 for the top collision).

public class world_r implements
		GLSurfaceView.Renderer
{
float ppX;
float ppY;
float tppX;
float tppY;
    int ipp;
    float ppXspeed;
    float ppYstart;
    boolean ppLevelEnd;
    boolean ppDead;
    int ppDeadTouchCount;
    int ppDeadTouchTimeCount;
    boolean ppFungo;
    boolean ppIce;
    boolean ppInIce;
    int ppIceIndex;
    int ppIceCount;
    boolean ppTurbo;
    int turbo_frame_count;
    int turbo_time;
    int autoturbo;
    int lives;
    int livest;
	boolean temp_rightA;
    boolean direction;
    boolean game_over;
    int deadFramesC;
    int fungoFramesC;
    int endFramesC;
    int ltype;
    float    time, v0;
    boolean Bpressed;
    boolean jumping;
    boolean falling;
    float  cYdownCdw, cYdownCup;
    float  cYupC;
    PointF inter;
    float Ftemp0;
    int collisione;
    int pp_speed_anim_w_c;
    int pp_speed_anim_r_c;

	world activity;
	ctrl controller;

    /**
     * Runs once per frame. The branches are exclusive in this order: dead, then fungo/ice (skipped
     * while paused), then level end, then normal play. When paused with no level end, nothing
     * moves.
     */
    private void SetPP() {
        if (ppDead) {
            ppDeadTouchTimeCount = 0;
            // The death sound restarts only when it is not already playing. deadFramesC stops
            // counting once game_over is set.
            if (lives == 0) {
                game_over = true;
            } else if (activity.gamesound.ID_pp_died_playing == 0) {
                activity.gamesound.PlayPPdied();
            }
            // ipp 16 is held for the whole death.
            if (!game_over) deadFramesC++;
            ipp = 16;
        } else if ((ppFungo || ppIce) && !controller.game_pause) {
            if (ppFungo) {
                fungoFramesC++;
                if (ipp < 17) {
                    ipp = 17;
                } else if (fungoFramesC % 2 == 0) {
                    if (ipp < 19) {
                        ipp++;
                    } else if (ipp == 19) {
                        ipp = 17;
                    }
                }
                // On expiry the speed, arc time and frame are reset, and the facing is taken from
                // whatever direction is held at that moment.
                if (fungoFramesC == 90) {
                    falling = false;
                    ppXspeed = 0;
                    time = 0;
                    fungoFramesC = 0;
                    ppFungo = false;
                    ipp = 0;
                    if (controller.leftR) direction = true;
                    if (controller.leftL) direction = false;
                }
            }
            if (ppIce) {
                ipp = 0;
                ppIceCount++;
                if (ppInIce) {
                    // Inside ice, ppIceIndex rises one step every 6 frames up to 54. Outside, it
                    // falls one step every 3 frames. When it drops below 49 it is clamped to 49
                    // and ppIce ends. Going from 54 to ending takes 18 frames.
                    if (ppIceCount > 5) {
                        ppIceIndex++;
                        ppIceCount = 0;
                    }
                    if (ppIceIndex > 54) ppIceIndex = 54;
                } else {
                    if (ppIceCount > 2) {
                        ppIceIndex--;
                        ppIceCount = 0;
                    }
                    if (ppIceIndex < 49) {
                        ppIceIndex = 49;
                        ppIce = false;
                        ppXspeed = 0;
                        time = 0;
                    }
                }
            }
            if (jumping || falling) {
                jumping = false;
                // jumping was just cleared, so from here on only falling decides whether the
                // landing below snaps.
                if (fungoFramesC == 1) {
                    time = 0;
                    ppYstart = ppY;
                }
                time += 0.033f;
                Ftemp0 = ppYstart - 24.0f * (time * time);
                if (1 < ppY - Ftemp0) {
                    ppY -= 1;
                } else {
                    ppY = Ftemp0;
                }
                inter = interDown(tppX, tppY - 1.75f, ppX, ppY - 1.75f);
                if (inter != null) {
                    if (falling) {
                        ppX = inter.x;
                        ppY = inter.y + 1.75f;
                        ppYstart = ppY;
                        falling = false;
                        time = 0;
                    }
                } else {
                    // A fall below y = -2 kills the player and decrements livest, not lives.
                    if (ppY < -2) {
                        livest--;
                        ppDeadTouchCount = 0;
                        ppDead = true;
                        activity.gamesound.PlayPPdiedfalling();
                    } else {
                        falling = true;
                    }
                }
            }
        } else {
            if (ppLevelEnd) {
                ppDeadTouchTimeCount = 0;
                if (ipp >= 20 && ipp <= 27) {
                    // endFramesC is not advanced here, so how fast ipp steps through 20..27
                    // depends on the caller.
                    if (endFramesC % 2 == 0) {
                        ipp++;
                        if (ipp > 27) ipp = 20;
                    }
                } else {
                    ipp = 20;
                }
            } else {
                if (!controller.game_pause) {
                    // Once started elsewhere, this counter runs to 61 and then returns to 0. Death
                    // and level end zero it.
                    if (ppDeadTouchTimeCount > 0) {
                        ppDeadTouchTimeCount++;
                        if (ppDeadTouchTimeCount > 60)
                            ppDeadTouchTimeCount = 0;
                    }
                    if (ppTurbo) {
                        // turbo_frame_count loses 4 per frame (floor 0) only while turbo_time is
                        // still 90 and A is held.
                        if (turbo_time == 90 && controller.rightA) {
                            turbo_frame_count = turbo_frame_count - 4;
                            if (turbo_frame_count < 0) turbo_frame_count = 0;
                        }
                    }
                    // Holding A for 30 frames without shooting starts turbo with turbo_time = 90.
                    // Releasing A drains autoturbo by 1 per frame, floor 0.
                    if (!ppTurbo && !controller.shot) {
                        if (controller.rightA) {
                            autoturbo++;
                            if (autoturbo > 30)
                                autoturbo = 30;
                            if (autoturbo == 30) {
                                ppTurbo = true;
                                turbo_frame_count = 0;
                                turbo_time = 90;
                                autoturbo = 0;
                            }
                        } else {
                            autoturbo--;
                            if (autoturbo < 0) autoturbo = 0;
                        }
                    }
                    // temp_rightA is only sampled while grounded, so the run/walk choice (speed
                    // cap and jump v0) cannot change in mid-air.
                    if (!jumping && !falling) temp_rightA = controller.rightA;
                    // Horizontal movement: accelerate towards walk or turbo speed (slower on ice)
                    if (controller.leftL || controller.leftR) {
                        if (controller.leftL) {
                            if ((temp_rightA) || ppTurbo) {
                                // Run turbo
                                if (ppXspeed > -0.4f) {
                                    if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                        ppXspeed -= 0.01f;
                                    } else {
                                        ppXspeed -= 0.025f;
                                    }
                                    if (ppXspeed < -0.4f) ppXspeed = -0.4f;
                                }
                            } else {
                                // Walk
                                if (ppXspeed < -0.25f) {
                                    if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                        ppXspeed += 0.01f;
                                    } else {
                                        ppXspeed += 0.025f;
                                    }
                                    if (ppXspeed > -0.25f) ppXspeed = -0.25f;
                                } else {
                                    if (ppXspeed > -0.25f) {
                                        if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                            ppXspeed -= 0.01f;
                                        } else {
                                            ppXspeed -= 0.025f;
                                        }
                                        if (ppXspeed < -0.25f) ppXspeed = -0.25f;
                                    }
                                }
                            }
                        } else {
                            if ((temp_rightA) || ppTurbo) {
                                // Run turbo
                                if (ppXspeed < 0.4f) {
                                    if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                        ppXspeed += 0.01f;
                                    } else {
                                        ppXspeed += 0.025f;
                                    }
                                    if (ppXspeed > 0.4f) ppXspeed = 0.4f;
                                }
                            } else {
                                // Walk
                                if (ppXspeed > 0.25f) {
                                    if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                        ppXspeed -= 0.01f;
                                    } else {
                                        ppXspeed -= 0.025f;
                                    }
                                    if (ppXspeed < 0.25f) ppXspeed = 0.25f;
                                } else {
                                    if (ppXspeed < 0.25f) {
                                        if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                            ppXspeed += 0.01f;
                                        } else {
                                            ppXspeed += 0.025f;
                                        }
                                        if (ppXspeed > 0.25f) ppXspeed = 0.25f;
                                    }
                                }
                            }
                        }
                        ppX += ppXspeed;
                        // X is kept in [1, 39] when ltype is 2, otherwise in [1, 279]. Hitting an
                        // edge also zeroes the speed.
                        if (ppX < 1) {
                            ppX = 1;
                            ppXspeed = 0;
                        }
                        if (ltype == 2) {
                            if (ppX > 39) {
                                ppX = 39;
                                ppXspeed = 0;
                            }
                        } else {
                            if (ppX > 279) {
                                ppX = 279;
                                ppXspeed = 0;
                            }
                        }
                    }
                    // No input left/right: slow down (slower on ice)
                    if (ppXspeed > 0) {
                        if (!controller.leftL && !controller.leftR) {
                            if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                ppXspeed -= 0.01f;
                            } else {
                                ppXspeed -= 0.025f;
                            }
                            if (ppXspeed < 0) ppXspeed = 0;
                            ppX += ppXspeed;
                            if (ltype == 2) {
                                if (ppX > 39) ppX = 39;
                            } else {
                                if (ppX > 279) ppX = 279;
                            }
                        }
                    } else if (ppXspeed < 0) {
                        if (!controller.leftL && !controller.leftR) {
                            if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                ppXspeed += 0.01f;
                            } else {
                                ppXspeed += 0.025f;
                            }
                            if (ppXspeed > 0) ppXspeed = 0;
                            ppX += ppXspeed;
                            if (ppX < 1) ppX = 1;
                        }
                    }
                    // The surface drift from GetcDownMovXSpeed is added only while the player's
                    // own speed is exactly zero.
                    if (ppXspeed == 0) {
                        ppX += GetcDownMovXSpeed(ppX, ppY);
                    }
                    // Ground and ceiling heights around the player
                    cYdownCdw = GetYcDown(ppX, ppY - 1.75f, true, true, true, true, true);
                    cYdownCup = GetYcDown(ppX, ppY - 1.75f, false, true, true, true, true);
                    cYupC = GetYcUp(ppX, ppY + 1.25f);
                    if (jumping) {
                        time += 0.033f;
                        // Jump arc is y = ppYstart + v0*t - 24*t², with t growing 0.033 per frame.
                        // For v0 = 20 the apex is at t ≈ 0.42 (about 13 frames) and 4.17 above the
                        // start. For v0 = 22.5 it is at t ≈ 0.47 and 5.27 above.
                        Ftemp0 = ppYstart + v0 * time - time * time * 24.0f;
                        // Each frame ppY drops by at most 1 unit, so interDown never has to check
                        // more than one unit of path. The arc reaches 1 unit per frame (about 30
                        // units/s) at time ≈ 0.63, and from then on the clamp always applies.
                        if (1 < ppY - Ftemp0) {
                            ppY -= 1;
                        } else {
                            ppY = Ftemp0;
                        }
                        // Without pushing time forward, the next frame would rebuild ppY from
                        // ppYstart + v0*time and put the head back inside the ceiling. The loop
                        // always ends because the -24*time² term eventually wins.
                        if (ppY + 1.25f > cYupC) {
                            // touched top
                            ppY = cYupC - 1.25f;
                            // advance time until the jump arc is below the ceiling
                            while (ppYstart + v0 * time - time * time * 24.0f + 1.25f > cYupC)
                                time += 0.033f;
                            activity.gamesound.PlayPPupcoll();
                        }
                        // Down collision along the path from the previous position
                        inter = interDown(tppX, tppY - 1.75f, ppX, ppY - 1.75f);
                        if (inter != null) {
                            // Landing while a jump is on: when moving down, snap only if the
                            // previous feet were more than 0.5 below the Cup height and the
                            // current feet are more than 0.5 above the Cdw height.
                            if (tppY - 1.75f > ppY - 1.75f &&
                                    GetYcDown(tppX, tppY - 1.75f, false, true, true, true, true) -
                                    (tppY - 1.75f) > 0.5f &&
                                    (ppY - 1.75f) - GetYcDown(ppX, ppY - 1.75f, true, true, true, true, true)
                                            > 0.5f) {
                                ppX = inter.x;
                                ppY = inter.y + 1.75f;
                                ppYstart = ppY;
                                jumping = false;
                                time = 0;
                            } else {
                                // When moving up, snap only if the previous feet were within 0.5
                                // above the Cdw height, or the Cup height is less than 0.5 above
                                // the current feet. Any other intersection is ignored and the arc
                                // goes on.
                                if (tppY - 1.75f < ppY - 1.75f &&
                                        ((tppY - 1.75f) - GetYcDown(tppX, tppY - 1.75f, true, true, true, true, true)
                                                < 0.5f
                                        || GetYcDown(ppX, ppY - 1.75f, false, true, true, true, true) -
                                        (ppY - 1.75f) < 0.5f)) {
                                    ppX = inter.x;
                                    ppY = inter.y + 1.75f;
                                    ppYstart = ppY;
                                    jumping = false;
                                    time = 0;
                                }
                            }
                        } else {
                            if (ppY < -2) {
                                livest--;
                                ppDeadTouchCount = 0;
                                ppDead = true;
                                activity.gamesound.PlayPPdiedfalling();
                            }
                        }
                    } else {
                        // Bpressed makes the jump edge-triggered: B must be released (cleared
                        // further down) before another jump. No jump can start while falling. The
                        // first arc step is taken in the same frame.
                        if (controller.rightB && !Bpressed && !falling) {   // Jump manual
                            Bpressed = true;
                            jumping = true;
                            if (!temp_rightA && !ppTurbo) {
                                activity.gamesound.PlayPPjump();
                                v0 = 20.0f;
                            } else {  // JUMP TURBO
                                activity.gamesound.PlayPPjumpturbo();
                                v0 = 22.5f;
                            }
                            time += 0.033f;
                            Ftemp0 = ppYstart + v0 * time - time * time * 24.0f;
                            if (1 < ppY - Ftemp0) {
                                ppY -= 1;
                            } else {
                                ppY = Ftemp0;
                            }
                            if (ppY + 1.25f > cYupC) {
                                // touched top
                                ppY = cYupC - 1.25f;
                                // advance time until the jump arc is below the ceiling
                                while (ppYstart + v0 * time - time * time * 24.0f + 1.25f > cYupC)
                                    time += 0.033f;
                                activity.gamesound.PlayPPupcoll();
                            }
                        } else {
                            // Snap to ground when the feet are less than 1 unit above it.
                            // Resetting ppYstart here makes the next fall or jump start from this
                            // height.
                            if (ppY - 1.75f - cYdownCdw < 1 && !falling) {
                                ppY = cYdownCdw + 1.75f;
                                ppYstart = ppY;
                                if (controller.leftD) {
                                    // A nonzero GetYcScala with leftD held starts a fall from the
                                    // current height instead of staying snapped.
                                    if (GetYcScala(ppX, ppY - 1.75f) != 0) {
                                        time += 0.033f;
                                        Ftemp0 = ppYstart - 24.0f * (time * time);
                                        if (1 < ppY - Ftemp0) {
                                            ppY -= 1;
                                        } else {
                                            ppY = Ftemp0;
                                        }
                                        falling = true;
                                    }
                                }
                            } else {
                                // cYdownCup - ppY + 1.75 equals cYdownCup minus the feet height.
                                // The snap happens when that height is less than 1 above the feet,
                                // and also pulls the feet down to it when it lies below them.
                                if (cYdownCup - ppY + 1.75f < 1 && !falling) {
                                    ppY = cYdownCup + 1.75f;
                                    ppYstart = ppY;
                                    if (controller.leftD) {
                                        if (GetYcScala(ppX, ppY - 1.75f) != 0) {
                                            time += 0.033f;
                                            Ftemp0 = ppYstart - 24.0f * (time * time);
                                            if (1 < ppY - Ftemp0) {
                                                ppY -= 1;
                                            } else {
                                                ppY = Ftemp0;
                                            }
                                            falling = true;
                                        }
                                    }
                                } else {
                                    time += 0.033f;
                                    Ftemp0 = ppYstart - 24.0f * (time * time);
                                    if (1 < ppY - Ftemp0) {
                                        ppY -= 1;
                                    } else {
                                        ppY = Ftemp0;
                                    }
                                    inter = interDown(tppX, tppY - 1.75f, ppX, ppY - 1.75f);
                                    if (inter != null) {
                                        if (falling) {
                                            ppX = inter.x;
                                            ppY = inter.y + 1.75f;
                                            ppYstart = ppY;
                                            falling = false;
                                            time = 0;
                                        }
                                    } else {
                                        if (ppY < -2) {
                                            livest--;
                                            ppDeadTouchCount = 0;
                                            ppDead = true;
                                            activity.gamesound.PlayPPdiedfalling();
                                        } else {
                                            falling = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Releasing B re-arms the jump.
                    if (!controller.rightB) Bpressed = false;

                    // Player animation.
                    if (jumping || falling) {
                        ipp = 15;
                    } else {
                        if (controller.leftL || controller.leftR || ppTurbo) {
                            if ((temp_rightA) || ppTurbo) {
                                pp_speed_anim_w_c = 0;
                                if (ipp < 7 || ipp > 14) ipp = 7;
                                pp_speed_anim_r_c++;
                                // The counter is always at least 1 after the increment, so run
                                // frames 7..14 advance every frame. Walk frames 1..6 advance every
                                // 2 frames.
                                if (pp_speed_anim_r_c >= 1) {
                                    pp_speed_anim_r_c = 0;
                                    ipp++;
                                    if (ipp == 15) ipp = 7;
                                }
                            } else {
                                pp_speed_anim_r_c = 0;
                                if (ipp > 6) ipp = 0;
                                pp_speed_anim_w_c++;
                                if (pp_speed_anim_w_c >= 2) {
                                    pp_speed_anim_w_c = 0;
                                    ipp++;
                                    if (ipp == 7) ipp = 1;
                                }
                            }
                            // At a level edge, the standing frame is shown even while input is
                            // held.
                            if (ltype == 2) {
                                if (ppX <= 1 || ppX >= 39) ipp = 0;
                            } else {
                                if (ppX <= 1 || ppX >= 279) ipp = 0;
                            }
                        } else {
                            ipp = 0;
                        }
                    }
                    collisione = CollisionDetect(ppX, ppY);
                    if (collisione > 0) {
                        // Codes 1, 2, 7 and 8 block leftward motion and push 0.025 right. Codes 3
                        // to 6 block rightward motion and push 0.025 left. Motion away from the
                        // block is left alone.
                        if (collisione == 1 || collisione == 2 || collisione == 7 || collisione == 8) {
                            if (ppXspeed <= 0) {
                                ppX += 0.025f;
                                if (ppXspeed < 0) ppXspeed = 0;
                            }
                        } else {
                            if (collisione == 3 || collisione == 4 || collisione == 5 || collisione == 6) {
                                if (ppXspeed >= 0) {
                                    ppX -= 0.025f;
                                    if (ppXspeed > 0) ppXspeed = 0;
                                }
                            }
                        }
                    }
                    // Spine contact kills like a fall but plays no sound here.
                    if (!ppDead) {
                        if (CollisionSpine()) {
                            livest--;
                            ppDeadTouchCount = 0;
                            ppDead = true;
                        }
                    }
                }
            }
        }
    }
}
