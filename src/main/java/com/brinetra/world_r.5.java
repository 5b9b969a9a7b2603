package com.brinetra;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer for moving scenery and effects. Each DrawA method draws one table of rows relative to a
 * camera that follows the player (ppX, ppY) but stops at the level edges, then advances that
 * table's animation. The animation step runs only while the player is alive, the level has not
 * ended and the game is not paused. Drawing still happens during a pause.
 */
public class world_r implements GLSurfaceView.Renderer {

    /**
     * Per row: columns 0 and 2 are the left and right x, column 1 the y, and column 9 the frame
     * passed to o_a04.draw.
     */
    float[][] cDownMovHV;
    /**
     * Per row: column 0 plus half of column 3 plus 0.5 is the x centre. Columns 0 and 1 are the x
     * range that triggers the ghost, column 2 its row y, 4 the frame, 5 the ticks per frame, 6 a
     * tick counter, 7 the state, 8 a pause length, and 9 nonzero to wait for the player.
     */
    float[][] cDownGhost;
    /**
     * Value 1 uses the 280-wide layout with the camera y held within 10..30. Value 2 uses the
     * 40-wide layout with y held within 10..270. DrawA04 draws nothing for any other value.
     */
    int ltype;
    o_a04 o_a04;
    o_a05 o_a05;
    o_a06 o_a06;
    o_a07 o_a07;
    o_a08 o_a08;
    float ppX;
    /**
     * Used both as the margin that holds the camera x inside [ppXminmax, width - ppXminmax] and as
     * half of the culling window.
     */
    float ppXminmax;
    float ppY;
    boolean ppDead;
    boolean ppLevelEnd;
    float[][] cA06;
    float[][] cA07;
    float[][] cA08;
    ctrl controller;
    world_u w_u;

    /**
     * The camera x is ppX held within the level margins. The camera y is ppY + 2.75 held within
     * [10, 30] or [10, 270]. Rows are drawn at (camera - row) / 10.
     */
    private void DrawA04(GL10 gl) {
        if(cDownMovHV!=null) {
            for(int i=0;i<cDownMovHV.length;i++) {
                if(ltype==1) {
                    // Culls on x only. A row is skipped once its midpoint is 2 * ppXminmax or more
                    // from the player, even when the camera is pinned at an edge.
                    if(Math.abs(ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))<
                            ppXminmax*2) {
                        gl.glPushMatrix();
                        // The scale of 0.5 followed by a translate of d / 5 gives an effective
                        // offset of d / 10. The other methods reach the same tenth with 0.05 * 2
                        // and 0.2 / 2. The zero z scale flattens the sprite.
                        gl.glScalef(0.5f,0.5f,0);
                        if(ppX<=ppXminmax) {
                            // For ppY <= 7.25 the reference is 7.25 + 2.75 = 10, and for ppY >=
                            // 27.25 it is 30. For example, ppY = 12 gives a reference of 14.75, so
                            // a row at y = 20 moves up by (20 - 0.3 - 14.75) / 10 = 0.495.
                            if(ppY<=7.25f) {
                                gl.glTranslatef((
                                        (ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5),
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=27.25f) {
                                gl.glTranslatef((
                                        (ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5),
                                        (cDownMovHV[i][1]-(float)0.3-30)/5,0);
                            }
                            else {
                                gl.glTranslatef((ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        ((cDownMovHV[i][1]-(float)0.3-ppY-(float)2.75)/5),0);
                            }
                        }
                        else if(ppX>=280-ppXminmax) {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((280-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=27.25f) {
                                gl.glTranslatef((280-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-30)/5,0);
                            }
                            else {
                                gl.glTranslatef((280-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        ((cDownMovHV[i][1]-(float)0.3-ppY-(float)2.75)/5),0);
                            }
                        }
                        else {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=27.25f) {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-30)/5,0);
                            }
                            else {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-ppY-
                                                (float)2.75)/5,0);
                            }
                        }
                        o_a04.draw(gl,(int)cDownMovHV[i][9]);
                        gl.glPopMatrix();
                    }
                }
                else if(ltype==2) {
                    // The 40-wide layout scrolls vertically, so rows are culled by their distance
                    // in y instead.
                    if(Math.abs(ppY-cDownMovHV[i][1])<22.75f) {
                        gl.glPushMatrix();
                        gl.glScalef(0.5f,0.5f,0);
                        if(ppX<=ppXminmax) {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((
                                        (ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5),
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=267.25f) {
                                gl.glTranslatef((
                                        (ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5),
                                        (cDownMovHV[i][1]-(float)0.3-270)/5,0);
                            }
                            else {
                                gl.glTranslatef((ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        ((cDownMovHV[i][1]-(float)0.3-ppY-(float)2.75)/5),0);
                            }
                        }
                        else if(ppX>=40-ppXminmax) {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((40-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=267.25f) {
                                gl.glTranslatef((40-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-270)/5,0);
                            }
                            else {
                                gl.glTranslatef((40-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        ((cDownMovHV[i][1]-(float)0.3-ppY-(float)2.75)/5),0);
                            }
                        }
                        else {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=267.25f) {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-270)/5,0);
                            }
                            else {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-ppY-
                                                (float)2.75)/5,0);
                            }
                        }
                        o_a04.draw(gl,(int)cDownMovHV[i][9]);
                        gl.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Ghosts play forward through a block of six frames (0-5, 6-11 or 12-17), hold, play back,
     * stay hidden, then restart. The starting value of column 4 picks the block.
     */
    private void DrawA05(GL10 gl) {
        int i;
        if(cDownGhost!=null) {
            for(i=0;i<cDownGhost.length;i++) {
                // State 2 is the hidden pause, so the ghost is not drawn.
                if(cDownGhost[i][7]!=2) {
                    if(Math.abs(ppX-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))<
                            ppXminmax*2) {
                        gl.glPushMatrix();
                        gl.glScalef(0.5f,0.5f,0);
                        if(ltype==1) {
                            if(ppX<=ppXminmax) {
                                if(ppY<=7.25f) {
                                    gl.glTranslatef(((ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5),
                                            (cDownGhost[i][2]-(float)0.3-10)/5,0);
                                }
                                else if(ppY>=27.25f) {
                                    gl.glTranslatef(((ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5),
                                            (cDownGhost[i][2]-(float)0.3-30)/5,0);
                                }
                                else {
                                    gl.glTranslatef((ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5,
                                            ((cDownGhost[i][2]-(float)0.3-ppY-(float)2.75)/5),0);
                                }
                            }
                            else if(ppX>=280-ppXminmax) {
                                if(ppY<=7.25f) {
                                    gl.glTranslatef((280-ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+
                                                    (float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-10)/5,0);
                                }
                                else if(ppY>=27.25f) {
                                    gl.glTranslatef((280-ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+
                                                    (float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-30)/5,0);
                                }
                                else {
                                    gl.glTranslatef((280-ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+
                                                    (float)0.5))/5,
                                            ((cDownGhost[i][2]-(float)0.3-ppY-(float)2.75)/5),0);
                                }
                            }
                            else {
                                if(ppY<=7.25f) {
                                    gl.glTranslatef((ppX-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-10)/5,0);
                                }
                                else if(ppY>=27.25f) {
                                    gl.glTranslatef((ppX-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-30)/5,0);
                                }
                                else {
                                    gl.glTranslatef((ppX-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-ppY-(float)2.75)/5,0);
                                }
                            }
                        }
                        o_a05.draw(gl,(int)cDownGhost[i][4]);
                        gl.glPopMatrix();
                    }
                }
            }
            if(!ppDead && !ppLevelEnd && !controller.game_pause) {
                // column 7 holds the ghost's animation state, column 4 its frame
                for(i=0;i<cDownGhost.length;i++) {
                    // State 0 plays forward. The frame advances every column 5 + 1 ticks, so a
                    // value of 3 advances it every 4 ticks.
                    if(cDownGhost[i][7]==0) {
                        cDownGhost[i][6]++;
                        if(cDownGhost[i][6]>cDownGhost[i][5]) {
                            cDownGhost[i][6]=0;
                            cDownGhost[i][4]++;
                            // Stepping onto the next block's first frame means the block is done.
                            // The frame steps back to the block's last frame and the ghost holds
                            // in state 3.
                            if(cDownGhost[i][4]==6 || cDownGhost[i][4]==12 || cDownGhost[i][4]==18) {
                                cDownGhost[i][7]=3;
                                cDownGhost[i][4]--;
                            }
                        }
                    }
                    else if(cDownGhost[i][7]==1) {
                        cDownGhost[i][6]++;
                        if(cDownGhost[i][6]>cDownGhost[i][5]){
                            cDownGhost[i][6]=0;
                            cDownGhost[i][4]--;
                            // Playing backward until one below the block start (-1, 5 or 11) hides
                            // the ghost.
                            if(cDownGhost[i][4]==-1||cDownGhost[i][4]==5||cDownGhost[i][4]==11)
                                cDownGhost[i][7]=2;
                        }
                    }
                    else if(cDownGhost[i][7]==2) {
                        // After column 8 + 1 hidden ticks, the frame increments back to the block
                        // start and forward play resumes.
                        cDownGhost[i][6]++;
                        if(cDownGhost[i][6]>cDownGhost[i][8]) {
                            cDownGhost[i][6]=0;
                            cDownGhost[i][7]=0;
                            cDownGhost[i][4]++;
                        }
                    }
                    else if(cDownGhost[i][7]==3) {
                        // The hold lasts column 8 + 1 ticks when column 9 is zero. Otherwise it
                        // lasts until the player trigger below fires, with no time limit.
                        if(cDownGhost[i][9]==0.0f) {
                            cDownGhost[i][6]++;
                            if (cDownGhost[i][6] > cDownGhost[i][8]) {
                                cDownGhost[i][6] = 0;
                                cDownGhost[i][7] = 1;
                                cDownGhost[i][4]--;
                            }
                        }
                        else {
                            // triggered when the player stands on the ghost's row within its range
                            if(ppY-(float)1.75==cDownGhost[i][2]) {
                                // The row test above is exact float equality, so it fires only
                                // when ppY is exactly column 2 + 1.75.
                                if (ppX >= cDownGhost[i][0] && ppX <= cDownGhost[i][1]) {
                                    cDownGhost[i][7] = 1;
                                    cDownGhost[i][4]--;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Columns 0 and 1 are the position, 2 and 3 are passed to o_a06.draw, and 4 is a tick counter.
     * These always use the 40-wide bounds and the 270 y limit, whatever ltype is.
     */
    private void DrawA06(GL10 gl) {
        int i;
        if(cA06!=null) {
            // Walks from the end so that, if a removal shortens cA06, the rows still to be visited
            // keep their indices.
            for(i=cA06.length-1;i>=0;i--) {
                if(Math.abs(ppX-cA06[i][0])<ppXminmax*2) {
                    gl.glPushMatrix();
                    gl.glScalef(0.05f,0.05f,0);
                    if(ppX<=ppXminmax) {
                        if(ppY<=7.25f) {
                            gl.glTranslatef(((ppXminmax-cA06[i][0])*2),
                                    (cA06[i][1]-10)*2,0);
                        }
                        else if(ppY>=267.25f) {
                            gl.glTranslatef(((ppXminmax-cA06[i][0])*2),
                                    (cA06[i][1]-270)*2,0);
                        }
                        else {
                            gl.glTranslatef(((ppXminmax-cA06[i][0])*2),
                                    (cA06[i][1]-ppY-(float)2.75)*2,0);
                        }
                    }
                    else if(ppX>=40-ppXminmax) {
                        if(ppY<=7.25f) {
                            gl.glTranslatef(((40-cA06[i][0]-ppXminmax)*2),
                                    (cA06[i][1]-10)*2,0);
                        }
                        else if(ppY>=267.25f) {
                            gl.glTranslatef(((40-cA06[i][0]-ppXminmax)*2),
                                    (cA06[i][1]-270)*2,0);
                        }
                        else {
                            gl.glTranslatef(((40-cA06[i][0]-ppXminmax)*2),
                                    (cA06[i][1]-ppY-(float)2.75)*2,0);
                        }
                    }
                    else {
                        if(ppY<=7.25f) {
                            gl.glTranslatef(((ppX-cA06[i][0])*2),
                                    (cA06[i][1]-10)*2,0);
                        }
                        else if(ppY>=267.25f) {
                            gl.glTranslatef(((ppX-cA06[i][0])*2),
                                    (cA06[i][1]-270)*2,0);
                        }
                        else {
                            gl.glTranslatef(((ppX-cA06[i][0])*2),
                                    (cA06[i][1]-ppY-(float)2.75)*2,0);
                        }
                    }
                    o_a06.draw(gl,(int)cA06[i][3],(int)cA06[i][2]);
                    gl.glPopMatrix();
                }
            }
            if(!ppDead && !ppLevelEnd && !controller.game_pause) {
                for(i=cA06.length-1;i>=0;i--) {
                    cA06[i][4]++;
                    // Resetting to zero makes this check fire every third tick. A row starting at
                    // frame 0 reaches frame 3 after 9 ticks.
                    if(cA06[i][4]%3==0) {
                        cA06[i][4]=0;
                        cA06[i][3]++;
                    }
                    // Only frames 0 to 2 are ever drawn. The row is removed as soon as the frame
                    // reaches 3.
                    if(cA06[i][3]==3) {
                        w_u.Anim06RemoveAt(this,i);
                    }
                }
            }
        }
    }

    /**
     * Uses the 280-wide bounds with y fixed against 10. A negative value in column 4 is a cooldown
     * during which the row is hidden.
     */
    private void DrawA07(GL10 gl) {
        int i;
        if(cA07!=null) {
            for(i=0;i<cA07.length;i++) {
                if(cA07[i][4]>=0) {
                    if (Math.abs(ppX - cA07[i][0]) < ppXminmax * 2) {
                        gl.glPushMatrix();
                        gl.glScalef(0.05f, 0.05f, 0);
                        if (ppX <= ppXminmax) {
                            gl.glTranslatef(((ppXminmax - cA07[i][0]) * 2),
                                    (cA07[i][1] - 10) * 2, 0);
                        }
                        else if (ppX >= 280 - ppXminmax) {
                            gl.glTranslatef(((280 - cA07[i][0] - ppXminmax) * 2),
                                    (cA07[i][1] - 10) * 2, 0);
                        }
                        else {
                            gl.glTranslatef(((ppX - cA07[i][0]) * 2),
                                    (cA07[i][1] - 10) * 2, 0);
                        }
                        o_a07.draw(gl, (int) cA07[i][3], (int) cA07[i][2]);
                        gl.glPopMatrix();
                    }
                }
            }
            if(!ppDead && !ppLevelEnd && !controller.game_pause) {
                for(i=0;i<cA07.length;i++) {
                    cA07[i][4]++;
                    // The frame advances on even positive ticks, so frames 0 to 8 each last 2
                    // ticks. A count of 0 right after the cooldown does not advance the frame.
                    if(cA07[i][4]%2==0&&cA07[i][4]>0) {
                        cA07[i][3]++;
                        if(cA07[i][3]==9){
                            cA07[i][3]=0;
                            // With -5, the row is skipped for 5 draws (counts -5 to -1) before it
                            // reappears at frame 0.
                            cA07[i][4]=-5;
                        }
                    }
                }
            }
        }
    }

    /**
     * Column 3 is the frame, 4 a tick counter that grows every tick, and 2 chooses between looping
     * and one-shot play.
     */
    private void DrawA08(GL10 gl) {
        int i;
        if(cA08!=null) {
            for(i=cA08.length-1;i>=0;i--) {
                if(Math.abs(ppX-cA08[i][0])<ppXminmax*2) {
                    gl.glPushMatrix();
                    gl.glScalef(0.2f,0.2f,0);
                    if(ppX<=ppXminmax) {
                        gl.glTranslatef(((ppXminmax-cA08[i][0])/2),
                                (cA08[i][1]-10)/2,0);
                    }
                    else if(ppX>=280-ppXminmax) {
                        gl.glTranslatef(((280-cA08[i][0]-ppXminmax)/2),
                                (cA08[i][1]-10)/2,0);
                    }
                    else {
                        gl.glTranslatef(((ppX-cA08[i][0])/2),
                                (cA08[i][1]-10)/2,0);
                    }
                    o_a08.draw(gl,(int)cA08[i][3]);
                    gl.glPopMatrix();
                }
            }
            if(!ppDead && !ppLevelEnd && !controller.game_pause) {
                for(i=cA08.length-1;i>=0;i--) {
                    cA08[i][4]++;
                    if(cA08[i][4]%2==0) {
                        cA08[i][3]++;
                        // Frames 0 to 11 are drawn, changing every 2 ticks. Rows with column 2
                        // equal to 1 restart, and all others are removed after their last frame.
                        if(cA08[i][3]==12) {
                            if(cA08[i][2]==1){
                                cA08[i][3]=0;
                                cA08[i][4]=0;
                            }
                            else {
                                w_u.Anim08RemoveAt(this,i);
                            }
                        }
                    }
                }
            }
        }
    }
}
