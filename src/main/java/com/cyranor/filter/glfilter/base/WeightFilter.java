/*
 * Warps an image horizontally by drawing it through an eight-vertex mesh of three side-by-side
 * columns, where the middle column can be widened or narrowed. onInputSizeChanged stores the size
 * and builds the vertex and texture arrays in resetValue, and loseWeight rebuilds them with a new
 * offset. drawFrameBuffer copies those arrays into the direct buffers made by initBuffers and
 * renders them. onInputSizeChanged and initBuffers must both run before drawFrameBuffer.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;
import android.graphics.RectF;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 矫正
 */
public class WeightFilter extends GLImageDrawElementsFilter {

    public static final int MaxLength = 100;
    /**
     * Triangle order for stacked bands, which updateBuffer here does not use.
     */
    public static final short[] V_EIGHT_POINT_INDICES = new short[] {
            0, 1, 2, 0, 2, 3, 1, 4, 7, 1, 7, 2, 4, 5, 6, 4, 6, 7
    };
    /**
     * Used by this filter: (0,1,2) and (0,2,3) fill the left column, (3,2,5) and (3,5,4) the
     * middle, and (4,5,6) and (4,6,7) the right.
     */
    public static final short[] H_EIGHT_POINT_INDICES = new short[] {
            0, 1, 2, 0, 2, 3, 3, 2, 5, 3, 5, 4, 4, 5, 6, 4, 6, 7
    };

    public boolean vertical = true;
    /**
     * Clip-space offset, where the full width spans 2, that moves the middle column's left edge
     * left and its right edge right; a negative value narrows the column.
     */
    public float m_dt = 0.0f ;
    /**
     * Fractions of the input width where the middle column starts and ends.
     */
    public float leftScale = 0.5f;
    public float rightScale = 0.9f ;

    public WeightFilter(Context context) {
        this(context,
                "attribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 textureCoordinate;                            \nuniform mat4 uMVPMatrix;                                   \nvoid main() {                                              \n    gl_Position = uMVPMatrix * aPosition;                  \n    textureCoordinate = aTextureCoord.xy;                  \n}                                                          \n",
                "precision mediump float;                                   \nvarying vec2 textureCoordinate;                            \nuniform sampler2D inputTexture;                                \nvoid main() {                                              \n    gl_FragColor = texture2D(inputTexture, textureCoordinate); \n}                                                          \n");
    }

    public WeightFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    /**
     * Only the horizontal values matter here: the top and bottom rows are always the full height,
     * and a zero width gives NaN.
     */
    private void resetValue(int width , int height){
        float left =  leftScale * width  ;
        float right = rightScale * width ;
        float top =   0.0f ;
        float bottom =  height ;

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

        // Texture x maps to clip x as 2t - 1 with no flip. Example: with width 1000 and scales 0.5
        // and 0.9, the texture columns are 0.5 and 0.9 and clip x is 0 and 0.8. With m_dt 0.1 the
        // middle is drawn from -0.1 to 0.9, so it widens and the side columns shrink.
        float leftEx = 2*texViewRectF.left - 1 ;
        float rightEx = 2*texViewRectF.right - 1 ;

        // the band between leftEx and rightEx is widened or narrowed by m_dt
        verPoints = new float[]{
                leftF, rightF, 0,              //0 top left
                leftF,  leftF, 0,        //1 bottom left
                leftEx -m_dt,  -1.0f, 0,       //2
                leftEx -m_dt, rightF, 0,             //3
                rightEx + m_dt,  rightF, 0,     //4
                rightEx + m_dt, leftF, 0,               //5
                rightF,leftF, 0,               //6 bottom right
                rightF, rightF, 0      //7 top right
        } ;

        // Pairs with verPoints by index; the value of rightF (1) is reused as a texture
        // coordinate, and the column edges stay unshifted.
        textPoints = new float[] {
                0, 0,           //0
                0, rightF,        //1
                texViewRectF.left, rightF,        //2
                texViewRectF.left,  0,           //3

                texViewRectF.right,  0,        //4
                texViewRectF.right, rightF,           //5
                rightF, rightF,           //6
                rightF,  0,        //7
        } ;
    }

    /**
     * The arguments are not read. Resetting each position to 0 lets the next put overwrite the
     * same mesh and lets GL read from the start.
     */
    private void updateBuffer(int width , int height){
        mVertexBuffer.put(verPoints);
        mVertexBuffer.position(0);

        mTextureBuffer.put(textPoints);
        mTextureBuffer.position(0);

        mIndexBuffer.put(H_EIGHT_POINT_INDICES);
        mIndexBuffer.position(0);
        mIndexLength = H_EIGHT_POINT_INDICES.length ;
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
        resetValue(width,height);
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
        // Direct, native-order buffers that GL can read, each holding MaxLength elements.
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
     * Relies on the width and height stored by onInputSizeChanged. The change reaches the GPU at
     * the next drawFrameBuffer.
     */
    public void loseWeight(float dt){
        this.m_dt = dt ;
        resetValue(width,height);
        String log = "value is"+this.m_dt;
    }

    @Override
    public void releaseBuffers() {
        // Setting the fields to null means initBuffers must run again before drawing.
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

    /**
     * Clamps only the lower bound of leftScale and the upper bound of rightScale to 0.1 and 0.9,
     * and does not rebuild the mesh. The new values apply at the next loseWeight or
     * onInputSizeChanged.
     */
    public void setWeightScale(float leftScale ,float rightScale){
        this.leftScale = leftScale ;
        this.rightScale = rightScale ;

        if (this.leftScale < 0.1f){
            this.leftScale = 0.1f ;
        }
        if (this.rightScale > 0.9f){
            this.rightScale = 0.9f ;
        }
    }

}
