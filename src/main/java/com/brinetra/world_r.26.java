package com.brinetra;
import android.opengl.GLSurfaceView;

public class world_r implements GLSurfaceView.Renderer {
    float[][] cWall, cDown, cUp, cSpine, cShots;

    float ppX, ppY;

    int level;
    world_u w_u;

    // collisioni proiettili con cWall, cDown e cUp
    private void CollisionWallDownUpShot() {
        // Iterate from the end so that removing shot i cannot shift shots that have not been
        // checked yet.
        for (int i = cShots.length - 1; i >= 0; i--) {
            boolean shotHit = false;

            // check muri
            if (cWall != null) {
                // Each wall row is read as [minX, minY, maxX, maxY]; a shot on the edge still
                // counts as a hit.
                for (int idx = 0; idx < cWall.length; idx++) {
                    if (cShots[i][0] >= cWall[idx][0] && cShots[i][0] <= cWall[idx][2] && cShots[i][1] >= cWall[idx][1] && cShots[i][1] <= cWall[idx][3]) {
                        w_u.ShotRemoveAt(this, i);
                        shotHit = true;
                        break;
                    }
                }
            }

            // The break only leaves the inner loop, so the flag stops a removed shot from being
            // tested again below.
            if (shotHit) continue;

            // check cDown
            if (cDown != null && (level >= 1 && level <= 8 || level >= 13 && level <= 16 || level >= 21 && level <= 32)) {
                for (int idx = 0; idx < cDown.length; idx++) {
                    // A flat segment (equal y at both ends) uses a box test; sloped segments use
                    // segment intersection.
                    if (cDown[idx][1] == cDown[idx][3]) {
                        // Segments that cDownIscScale accepts never stop a shot.
                        if (w_u.cDownIscScale(this, cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3])) continue;
                        // The hit band runs from 1.5 below the line up to the line itself.
                        if (cShots[i][0] >= cDown[idx][0] && cShots[i][0] <= cDown[idx][2] && cShots[i][1] >= cDown[idx][1] - 1.5f && cShots[i][1] <= cDown[idx][3]) {
                            w_u.ShotRemoveAt(this, i);
                            shotHit = true;
                            break;
                        }
                    } else if (level >= 1 && level <= 4) {
                        // nei livelli 1-4 solo alcune zone orizzontali sono attive
                        if (!((level == 1 && (cShots[i][0] < 125.0f || cShots[i][0] > 152.0f && cShots[i][0] < 235.0f || cShots[i][0] > 250.0f))
                                || (level == 2 && (cShots[i][0] < 48.0f || cShots[i][0] > 148.0f && cShots[i][0] < 173.0f || cShots[i][0] > 258.0f))
                                || (level == 3 && (cShots[i][0] < 18.0f || cShots[i][0] > 25.0f && cShots[i][0] < 45.0f || cShots[i][0] > 125.0f && cShots[i][0] < 160.0f || cShots[i][0] > 250.0f))
                                || (level == 4 && (cShots[i][0] > 208.0f && cShots[i][0] < 256))))
                            continue;
                        // When cShots[i][2] is 1, the test segment goes from 0.6 left of the shot
                        // to the shot; otherwise from 0.6 right. A non-null result from
                        // intersezione means a hit.
                        if (cShots[i][2] == 1) {
                            if (w_u.intersezione(cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3], cShots[i][0] - 0.6f
                            , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                shotHit = true;
                                break;
                            }
                        } else {
                            if (w_u.intersezione(cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3], cShots[i][0] + 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                shotHit = true;
                                break;
                            }
                        }
                    } else {
                        if (cShots[i][2] == 1) {
                            if (w_u.intersezione(cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3], cShots[i][0] - 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                shotHit = true;
                                break;
                            }
                        } else {
                            if (w_u.intersezione(cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3], cShots[i][0] + 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                shotHit = true;
                                break;
                            }
                        }
                    }
                }
            }

            // Same reason as above: skip the ceiling check for a shot already removed.
            if (shotHit) continue;

            // check cUp
            if (cUp != null && (level >= 1 && level <= 8 || level >= 13 && level <= 16 || level >= 21 && level <= 32)) {
                for (int idx = 0; idx < cUp.length; idx++) {
                    // Only sloped ceiling segments are tested; flat ones never stop a shot.
                    if (cUp[idx][1] != cUp[idx][3]) {
                        if (cShots[i][2] == 1) {
                            if (w_u.intersezione(cUp[idx][0], cUp[idx][1], cUp[idx][2], cUp[idx][3], cShots[i][0] - 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                break;
                            }
                        } else {
                            if (w_u.intersezione(cUp[idx][0], cUp[idx][1], cUp[idx][2], cUp[idx][3], cShots[i][0] + 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    // collisione con spine
    private boolean CollisionSpine() {
        if (cSpine != null) {
            for (int idx = 0; idx < cSpine.length; idx++) {
                // 4 angoli del giocatore dentro la spina
                if (ppX - 0.75f > cSpine[idx][0] && ppX - 0.75f < cSpine[idx][2] && ppY - 1.75f > cSpine[idx][1] && ppY - 1.75f < cSpine[idx][3])
                    return true;
                if (ppX - 0.75f > cSpine[idx][0] && ppX - 0.75f < cSpine[idx][2] && ppY + 1.25f > cSpine[idx][1] && ppY + 1.25f < cSpine[idx][3])
                    return true;
                if (ppX + 0.75f > cSpine[idx][0] && ppX + 0.75f < cSpine[idx][2] && ppY + 1.25f > cSpine[idx][1] && ppY + 1.25f < cSpine[idx][3])
                    return true;
                if (ppX + 0.75f > cSpine[idx][0] && ppX + 0.75f < cSpine[idx][2] && ppY - 1.75f > cSpine[idx][1] && ppY - 1.75f < cSpine[idx][3])
                    return true;

                // 4 angoli della spina dentro il giocatore
                if (cSpine[idx][0] > ppX - 0.75f && cSpine[idx][0] < ppX + 0.75f && cSpine[idx][1] > ppY - 1.75f && cSpine[idx][1] < ppY + 1.25f)
                    return true;
                if (cSpine[idx][0] > ppX - 0.75f && cSpine[idx][0] < ppX + 0.75f && cSpine[idx][3] > ppY - 1.75f && cSpine[idx][3] < ppY + 1.25f)
                    return true;
                if (cSpine[idx][2] > ppX - 0.75f && cSpine[idx][2] < ppX + 0.75f && cSpine[idx][3] > ppY - 1.75f && cSpine[idx][3] < ppY + 1.25f)
                    return true;
                if (cSpine[idx][2] > ppX - 0.75f && cSpine[idx][2] < ppX + 0.75f && cSpine[idx][1] > ppY - 1.75f && cSpine[idx][1] < ppY + 1.25f)
                    return true;
            }
        }

        return false;
    }
}
