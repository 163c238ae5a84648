/*
 * Warps an image horizontally by drawing it through an eight-vertex mesh of three side-by-side
 * bands, where the middle band can be stretched or squeezed. onInputSizeChanged stores the size
 * and builds the vertex and texture arrays in resetValue, and loseHeight rebuilds them with a new
 * offset. drawFrameBuffer copies those arrays into the direct buffers made by initBuffers and
 * renders them. onInputSizeChanged and initBuffers must both run before drawFrameBuffer.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;
import android.graphics.RectF;

import com.seldeno.next.common.commonutils.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 矫正
 */
public class LengthFilter extends GLImageDrawElementsFilter {

    /**
     * Capacity, in elements, of each buffer allocated in initBuffers: 100 floats or shorts, more
     * than the 24, 16 and 18 this mesh uses.
     */
    public static final int MaxLength = 100;
    /**
     * Six triangles over vertices 0-7: (0,1,2) and (0,2,3) fill the top band, (1,4,7) and (1,7,2)
     * the middle, and (4,5,6) and (4,6,7) the bottom.
     */
    public static final short[] V_EIGHT_POINT_INDICES = new short[] {
            0, 1, 2, 0, 2, 3, 1, 4, 7, 1, 7, 2, 4, 5, 6, 4, 6, 7
    };
    public static final short[] H_EIGHT_POINT_INDICES = new short[] {
            0, 1, 2, 0, 2, 3, 3, 2, 5, 3, 5, 4, 4, 5, 6, 4, 6, 7
    };

    public boolean isFirst;
    public boolean vertical = true;
    /**
     * Offset in clip-space units, where the full height spans 2, that moves the middle band's
     * upper edge up and its lower edge down; a negative value shrinks the band.
     */
    public float m_dt = 0.0f ;
    public float topScale = 0.5f;
    public float bottomScale = 0.9f ;

    public LengthFilter(Context context) {
        this(context,
                "attribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 textureCoordinate;                            \nuniform mat4 uMVPMatrix;                                   \nvoid main() {                                              \n    gl_Position = uMVPMatrix * aPosition;                  \n    textureCoordinate = aTextureCoord.xy;                  \n}                                                          \n",
                "precision mediump float;                                   \nvarying vec2 textureCoordinate;                            \nuniform sampler2D inputTexture;                                \nvoid main() {                                              \n    gl_FragColor = texture2D(inputTexture, textureCoordinate); \n}                                                          \n");
    }

    public LengthFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    /**
     * Band rows become texture rows by dividing by height, then clip y as 1 - 2t, so texture row 0
     * is drawn at the top. Example: with height 1000 and scales 0.5 and 0.9, the texture rows are
     * 0.5 and 0.9 and clip y is 0 and -0.8. With m_dt 0.1 the middle band is drawn from 0.1 down
     * to -0.9 while sampling the same rows, so it grows and the outer bands shrink. A zero height
     * gives NaN.
     */
    private void resetValue(int width , int height){
        float left = 0.0f ;
        float right =  width ;
        float top =   topScale * height ;
        float bottom =  bottomScale  * height ;

        RectF viewRectF = new RectF();
        viewRectF.left = left ;
        viewRectF.right = right  ;
        viewRectF.top = top  ;
        viewRectF.bottom = bottom ;


        RectF texViewRectF = new RectF();
        texViewRectF.left = viewRectF.left / width;
        texViewRectF.right = viewRectF.right / width;
        texViewRectF.top = viewRectF.top / height;
        texViewRectF.bottom = viewRectF.bottom / height;


        float leftF = -1 ;
        float rightF = 1.0f ;
        float topF = 1.0f - 2 * texViewRectF.top ;
        float bottomF = 1.0f - 2 * texViewRectF.bottom ;

        // the band between topF and bottomF is stretched or shrunk by m_dt
        verPoints = new float[]{
                leftF, rightF, 0,              //0 top left
                leftF,  topF + m_dt, 0,        //1
                rightF,  topF + m_dt, 0,       //2
                rightF, rightF, 0,             //3 top right
                -1.0f,  bottomF - m_dt, 0,     //4
                leftF, leftF, 0,               //5 bottom left
                rightF,leftF, 0,               //6 bottom right
                rightF, bottomF - m_dt, 0      //7
        } ;

        // Pairs with verPoints by index; the band edges stay at the unshifted rows, so only the
        // drawn positions move.
        textPoints = new float[] {
                0, 0,           //0
                0, texViewRectF.top,        //1
                1, texViewRectF.top,        //2
                1, 0,           //3

                0, texViewRectF.bottom,        //4
                0, 1,           //5
                1, 1,           //6
                1, texViewRectF.bottom,        //7
        } ;
    }

    /**
     * The arguments are not read. Each put starts at position 0 because the previous call reset
     * it, and resetting it again lets GL read from the start.
     */
    private void updateBuffer(int width , int height){
        mVertexBuffer.put(verPoints);
        mVertexBuffer.position(0);

        mTextureBuffer.put(textPoints);
        mTextureBuffer.position(0);

        mIndexBuffer.put(V_EIGHT_POINT_INDICES);
        mIndexBuffer.position(0);
        mIndexLength = V_EIGHT_POINT_INDICES.length ;
    }

    public float[] verPoints ;
    public float[] textPoints ;


    public int width ;
    public int height ;

    @Override
    public void onInputSizeChanged(int width, int height) {
        super.onInputSizeChanged(width, height);
        this.width = width ;
        this.height = height ;
        Logger.exi(Logger.ljl,"LengthFilter-onInputSizeChanged-83-", "width",width,"height",height);
        resetValue(width,height);
    }


    @Override
    public boolean drawFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer){
        return super.drawFrame(textureId, vertexBuffer, textureBuffer) ;
    }

    @Override
    public int drawFrameBuffer(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer){
        updateBuffer(0,-1);
        super.drawFrameBuffer(textureId,mVertexBuffer,mTextureBuffer) ;

        int[] mFrameBufferTextures = this.mFrameBufferTextures ;

        if (mFrameBufferTextures != null && mFrameBufferTextures.length > 0) {
            return mFrameBufferTextures[0];
        }

        return super.drawFrameBuffer(textureId, vertexBuffer, textureBuffer) ;
    }

    public FloatBuffer mVertexBuffer;
    public FloatBuffer mTextureBuffer;

    @Override
    public void initBuffers() {
        // Direct buffers in native byte order are used so that GL can read them, with 4 bytes per
        // float and 2 per short.
        releaseBuffers();
        mVertexBuffer = ByteBuffer.allocateDirect(MaxLength * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mVertexBuffer.position(0);

        mTextureBuffer = ByteBuffer.allocateDirect(MaxLength * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mTextureBuffer.position(0);

        mIndexBuffer = ByteBuffer.allocateDirect(2 * MaxLength)
                .order(ByteOrder.nativeOrder())
                .asShortBuffer();
        mIndexBuffer.position(0);
    }

    /**
     * Rebuilds the arrays from the last size that onInputSizeChanged gave, so while width and
     * height are still zero the texture rows are NaN. The new mesh reaches the GPU at the next
     * drawFrameBuffer.
     */
    public void loseHeight(float dt){
        this.m_dt = dt ;
        resetValue(width,height);
        String log = "value is"+dt ;
    }

    @Override
    public void releaseBuffers() {
        // clear only resets position and limit. Once the fields are null, initBuffers must run
        // again before drawing.
        super.releaseBuffers();
        if (mVertexBuffer != null) {
            mVertexBuffer.clear();
            mVertexBuffer = null;
        }
        if (mTextureBuffer != null) {
            mTextureBuffer.clear();
            mTextureBuffer = null;
        }
    }

    public void loseLastHeight() {

    }

    /**
     * Only the 0.1 lower bound on topScale and the 0.9 upper bound on bottomScale are enforced,
     * and the arrays are not rebuilt here. New scales take effect at the next loseHeight or
     * onInputSizeChanged.
     */
    public void setHeightScale(float topScale ,float bottomScale){
        this.topScale = topScale ;
        this.bottomScale = bottomScale ;

        if (this.topScale < 0.1f){
            this.topScale = 0.1f ;
        }
        if (this.bottomScale > 0.9f){
            this.bottomScale = 0.9f ;
        }
        String log = "top is"+topScale + "bottomScale is"+this.bottomScale ;
    }

}
