/*
 * Renders one full-screen quad through a LUT program that samples two textures: the source bitmap
 * and a lookup table loaded from a resource. updateBitmap does its texture work inside a runnable
 * handed to postRunnable, not on the caller's thread. onDrawFrame reads lutTextureIDs, which that
 * runnable fills, and it needs lutProgram, which onCreated builds. The source texture is uploaded
 * once and then reused, while the LUT and resource textures are replaced on each update.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvitec.picture.egl.VerDataConstant;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.LUTProgram;
import com.elvitec.picture.egl.program.SpecialProgram;

public class GroupShader extends GLRenderer {

    public final SpecialProgram specialProgram;
    public LUTProgram lutProgram;

    public final VertexArray specialArray;
    public final VertexArray lutVerTextArray;

    public Context context;
    public int originTexture;
    public int lutTexture;
    public int specialTexture;
    /**
     * Texture ids in the order the LUT program receives them: index 0 is the source texture and
     * index 1 is the LUT. The array stays null until the first queued updateBitmap runnable has
     * run.
     */
    public int[] lutTextureIDs;

    public GroupShader(Context context) {
        this.context = context;

        lutVerTextArray = new VertexArray(VerDataConstant.CUBE);
        specialProgram = new SpecialProgram(context);
        specialArray = new VertexArray(VerDataConstant.pointData);
    }

    /**
     * Binds the point-data positions to the special program's position attribute and draws them as
     * a fan, with one vertex for every two floats.
     */
    private void drawSpecial() {
        specialArray.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(), 2, 0);
        glBindTexture(GL_TEXTURE_2D, specialTexture);
        glDrawArrays(GL_TRIANGLE_FAN, 0, VerDataConstant.pointData.length / 2);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onCreateBgColor() {

    }

    @Override
    public void onCreated() {
        lutProgram = new LUTProgram(context);
    }

    @Override
    public void onDrawFrame(GLSurface glSurface) {
        glClear(GL_COLOR_BUFFER_BIT);

        lutProgram.useProgram();
        lutProgram.setUniforms(lutTextureIDs);
        // A 16-byte stride is four 4-byte floats per vertex (x, y, s, t). Positions start at float
        // offset 0, and the texture coordinates bound below start at offset 2.
        lutVerTextArray.setVertexAttribPointer(
                0,
                lutProgram.getPositionAttributeLocation(),
                2,
                16);

        lutVerTextArray.setVertexAttribPointer(
                2,
                lutProgram.getTextureCoordinatesAttributeLocation(),
                2,
                16);
        // Four strip vertices form the two triangles of the quad.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public void onDestroy() {

    }

    public void updateBitmap(int lutRes, int specialRes, Bitmap bitmap) {
        postRunnable(new Runnable() {
            @Override
            public void run() {
                // Zero means nothing has been uploaded yet. Once set, the texture is kept, even if
                // a later call passes a different bitmap.
                if (originTexture == 0) {
                    originTexture = TextureHelper.loadBitmapTexture(bitmap, false);
                }
                // Deletes the previous LUT and resource textures before reloading them. On the
                // first call both ids are 0, which glDeleteTextures ignores.
                glDeleteTextures(2, new int[]{lutTexture, specialTexture}, 0);
                lutTexture = TextureHelper.loadLutTexture(context, lutRes);
                specialTexture = TextureHelper.loadTexture(context, specialRes);

                // After the first call the same array is updated in place, so the reference held
                // by the draw code stays valid.
                if (lutTextureIDs == null) {
                    lutTextureIDs = new int[]{originTexture, lutTexture};
                } else {
                    lutTextureIDs[0] = originTexture;
                    lutTextureIDs[1] = lutTexture;
                }

            }
        });

    }


}
