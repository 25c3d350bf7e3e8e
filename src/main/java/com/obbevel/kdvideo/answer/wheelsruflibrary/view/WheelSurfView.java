/*
 * Wheel-of-prizes view: a RelativeLayout that stacks a WheelSurfPanView filling the whole area and
 * a clickable center image above it, both centered. init builds both children from the XML
 * attributes. onMeasure forces the view square by using the measured width for both sides, and
 * once resizes the center image after layout. Callers fill a WheelSurfConfig and pass it to
 * setConfig, which copies only its non-empty values into the pan view before applyConfig, and call
 * rotateTo to spin. A click on the center image only reports onRotateStart to the registered
 * RotateListener.
 */
package com.obbevel.kdvideo.answer.wheelsruflibrary.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obbevel.kdvideo.R;

import java.util.ArrayList;
import java.util.List;

import wheel.RotateListener;

public class WheelSurfView extends RelativeLayout {

    public ImageView centerImage;
    public WheelSurfPanView panView;
    public Integer centerImageRes;
    public Context context;
    /**
     * True until the first onMeasure call, which flips it, so the global-layout listener that
     * resizes the center image is added only once even though onMeasure can run many times.
     */
    public boolean firstLayout=true;
    public RotateListener rotateListener;



    public WheelSurfView(Context context) {
        super(context);
        init(context,null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    /**
     * Chained-setter holder for wheel settings where 0 or null means "not set": setConfig skips
     * such fields, so the pan view keeps the values it already had. minTimes, varTime, mainImgRes,
     * huanImgRes, textSize and textColor have no chained setter and are set through their public
     * fields.
     */
    public static final class WheelSurfConfig{

        public String[] descriptions;
        public Integer[] colors;
        public List<Bitmap> icons;
        public int type=0;
        public int minTimes=0;
        public int typeNum=0;
        public int varTime=0;
        public Integer mainImgRes=0;
        public Integer huanImgRes=0;
        public float textSize=0f;
        public int textColor=0;

        public WheelSurfConfig() {

        }
        public final WheelSurfConfig colors(Integer[] colors){

            this.colors=colors;
            return this;
        }
        public final WheelSurfConfig descriptions(String[] descriptions){

            this.descriptions=descriptions;
            return this;
        }
        public final WheelSurfConfig icons(List<Bitmap> icons){

            this.icons=icons;
            return this;
        }
        public final WheelSurfConfig type(int type){

            this.type=type;
            return this;
        }
        public final WheelSurfConfig typeNum(int typeNum){

            this.typeNum=typeNum;
            return this;
        }
        /**
         * Returns the same instance; nothing is copied or checked.
         */
        public final WheelSurfConfig build(){
            return this;
        }

        public static Integer[] getColors(WheelSurfConfig config) {
            return config.colors;
        }

        public static Integer getMainImgRes(WheelSurfConfig config) {
            return config.mainImgRes;
        }

        public static Integer getHuanImgRes(WheelSurfConfig config) {
            return config.huanImgRes;
        }

        public static String[] getDescriptions(WheelSurfConfig config) {
            return config.descriptions;
        }

        public static List getIcons(WheelSurfConfig config) {
            return config.icons;
        }

        public static float getTextSize(WheelSurfConfig config) {
            return config.textSize;
        }

        public static int getTextColor(WheelSurfConfig config) {
            return config.textColor;
        }

        public static int getMinTimes(WheelSurfConfig config) {
            return config.minTimes;
        }

        public static int getType(WheelSurfConfig config) {
            return config.type;
        }

        public static int getTypeNum(WheelSurfConfig config) {
            return config.typeNum;
        }

        public static int getVarTime(WheelSurfConfig config) {
            return config.varTime;
        }
    }

    /**
     * Hands the target index to the pan view, which does the spin; panView is created by init in
     * every constructor.
     */
    public void rotateTo(int index){
        if (panView!=null){
            panView.startRotate(index);
        }
    }

    public final void init(final Context context, AttributeSet attrs) {

        this.context=context;
        if (attrs != null) {
            // Only the mainRes attribute is read here; when it is absent the result is 0, which
            // selects the default center image below. The same attrs are passed on to the pan
            // view.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.wheelSurfView);
            try {
                centerImageRes = a.getResourceId(R.styleable.wheelSurfView_mainRes, 0);
            } finally {
                a.recycle();
            }
        }
        //获取自定义属性和默认值
        panView = new WheelSurfPanView(context,attrs);
        // -1 is MATCH_PARENT, so the pan fills the view; it is added before the center image, so
        // the image is drawn on top of it.
        LayoutParams panlp = new LayoutParams(-1,-1);
        panlp.addRule(CENTER_IN_PARENT);

        panView.setLayoutParams(panlp);
        this.addView(panView);
        //设置转盘
        centerImage = new ImageView(context);
        if (centerImageRes==null || centerImageRes==0){
            centerImage.setImageResource(R.mipmap.banner_jiangpinlikai);
        }else {
            centerImage.setImageResource(centerImageRes);
        }
        // -2 is WRAP_CONTENT; the final size is set later by the layout listener registered in
        // onMeasure.
        LayoutParams centerlp = new LayoutParams(-2,-2);
        centerlp.addRule(CENTER_IN_PARENT);
        centerImage.setLayoutParams(centerlp);
        this.addView(centerImage);
        //设置中间转盘
        centerImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click itself does not spin the wheel, since spinning happens only through
                // rotateTo; without a listener the click does nothing.
                if (rotateListener!=null){
                    rotateListener.onRotateStart((ImageView) v);
                }
            }
        });

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Takes the size the parent offers, then builds an EXACTLY spec from the width and reuses
        // it for the height, so the view is always square; e.g. a 1080-pixel-wide slot gives a
        // 1080x1080 view.
        super.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        final int width = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;

        if (firstLayout){

            firstLayout=!firstLayout;
            centerImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT)
                 @Override
                public void onGlobalLayout() {
                    // Removed at once so the resize runs one time; the setLayoutParams call below
                    // causes another layout pass that would otherwise call this again.
                    centerImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    float widthCenter=centerImage.getMeasuredWidth();
                    float heightCenter=centerImage.getMeasuredHeight();
                    //中间图片宽度为转盘宽度的0.39倍，高度按图片原比例缩放
                    int newWidth = (int) (width*0.39);
                    // Worked example: a 1000-pixel wheel and a center image first measured at
                    // 200x260 give newWidth 390 and newHeight 390*260/200 = 507. The width is the
                    // one captured in the first onMeasure call.
                    int newHeight = (int) (width*0.39*heightCenter/widthCenter);
                    ViewGroup.LayoutParams clp = centerImage.getLayoutParams();
                    clp.width = newWidth;
                    clp.height = newHeight;
                    centerImage.setLayoutParams(clp);
                }
            });
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Copies each set value into the pan view, then calls applyConfig once after all setters so it
     * works with the full set. A value of 0 or null leaves the pan view's current value untouched,
     * so a setting cannot be put back to 0 through this method.
     */
    public void setConfig(WheelSurfConfig config){

        if (WheelSurfConfig.getColors(config)!=null){
            panView.setmColors(WheelSurfConfig.getColors(config));
        }
        if (WheelSurfConfig.getDescriptions(config)!=null) {
            panView.setmDeses(WheelSurfConfig.getDescriptions(config));
        }
        if (WheelSurfConfig.getHuanImgRes(config)!=0) {
            panView.setmHuanImgRes(WheelSurfConfig.getHuanImgRes(config));
        }
        if (WheelSurfConfig.getIcons(config)!=null) {
            panView.setmIcons(WheelSurfConfig.getIcons(config));
        }
        if (WheelSurfConfig.getMainImgRes(config)!=0) {
            panView.setmMainImgRes(WheelSurfConfig.getMainImgRes(config));
        }
        if (WheelSurfConfig.getMinTimes(config)!=0) {
            panView.setmMinTimes(WheelSurfConfig.getMinTimes(config));
        }
        if (WheelSurfConfig.getTextColor(config)!=0) {
            panView.setmTextColor(WheelSurfConfig.getTextColor(config));
        }
        if (WheelSurfConfig.getTextSize(config)!=0f) {
            panView.setmTextSize(WheelSurfConfig.getTextSize(config));
        }
        if (WheelSurfConfig.getType(config)!=0) {
            panView.setmType(WheelSurfConfig.getType(config));
        }
        if (WheelSurfConfig.getVarTime(config)!=0) {
            panView.setmVarTime(WheelSurfConfig.getVarTime(config));
        }
        if (WheelSurfConfig.getTypeNum(config)!=0) {
            panView.setmTypeNum(WheelSurfConfig.getTypeNum(config));
        }

        panView.applyConfig();
    }

    public static ImageView getCenterImage(WheelSurfView view) {
        return view.centerImage;
    }

    public static RotateListener getRotateListener(WheelSurfView view) {
        return view.rotateListener;
    }

    /**
     * The same listener goes to the pan view and is also kept here for the center-image click.
     */
    public void setRotateListener(RotateListener rotateListener) {
        panView.setRotateListener(rotateListener);
        this.rotateListener=rotateListener;
    }

    /**
     * Returns new bitmaps, each turned by its index times 360/n degrees; e.g. 6 icons are turned
     * 0, 60, 120, 180, 240 and 300 degrees. A turned bitmap grows to hold its rotated bounds. An
     * empty list gives an empty result, since the loop never runs.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> originals){

        float degreesPerItem = (float) (360.0/originals.size());
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i< originals.size(); i++) {
            Bitmap bitmap=originals.get(i);
            int width=bitmap.getWidth();
            int height=bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(1f, 1f);
            matrix.postRotate((float) (i*degreesPerItem-0));
            bitmaps.add(Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true));
        }
        return bitmaps;
    }

}
