/*
 * Text view that draws its text with the iconfont.ttf font from the app assets. Each constructor
 * loads the font again and stores it in the static field shared by all instances before applying
 * it.
 */
package com.obbevel.kdvideo.comment;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class IconFontTextView extends AppCompatTextView {

    public static Typeface typeface;
    public boolean liked = false;

    public IconFontTextView(Context context,@Nullable AttributeSet attributeSet){
        super(context,attributeSet);
        typeface = Typeface.createFromAsset(getContext().getAssets(),"iconfont.ttf");
        this.setTypeface(typeface);
    }

    public IconFontTextView(Context context){
        super(context);
        typeface = Typeface.createFromAsset(getContext().getAssets(),"iconfont.ttf");
        this.setTypeface(typeface);
    }

}
