/*
 * Displays a centred overlay with a countdown text over a clickable full-screen backdrop, using
 * the static activity given to setActivity rather than itself as context. show adds the views once
 * and then calls Cocos2dxHelper.DaoJiShiZfcmXiuXi; Text_set writes countdown strings only while
 * the overlay is shown. Its button hides the overlay and calls Cocos2dxHelper.ShowZfcmJiSuan. The
 * layout language follows the activity's _zfcmjiazhang, so the activity must be a
 * Cocos2dxActivity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ZfcmXiuXiView extends Activity {
    /**
     * Static and null until setActivity, so all instances share it and showView fails if it was
     * never set.
     */
    private static Activity _activity;
    private String TAG = "ZfcmXiuXiView";
    private boolean isTouchable = true;
    private View view;
    private View splash_bg_view;
    private int	__width;
    private int	__height;
    private FrameLayout.LayoutParams __layoutParams;
    private TextView text;
    private boolean __isShow = false;

    public ZfcmXiuXiView()
    {

    }

    /**
     * 显示View
     */
    public void show(){

    	// Prevents a second set of views being added while the overlay is already shown.
    	if(__isShow)
    		return;
    		
    	__isShow = true;
    	showView();
        init();

    }
    
    /**
     * 关闭显示View
     */
    public void hide(){
    	if(!__isShow)
    		return;
            __isShow = false;
            // Both views went through addContentView into the same parent, so one parent lookup
            // removes both.
            ViewGroup v = (ViewGroup) view.getParent();
            v.removeView(view);
            v.removeView(splash_bg_view);

    }

    final  void success(){
        hide();
        Cocos2dxHelper.ShowZfcmJiSuan();

    }

    public void Text_set(String text) {
        // text is null before the first showView and still refers to the removed view after hide,
        // so the flag gates the update.
        if(__isShow) {
            this.text.setText(text);
        }
    }

    void init(){
        Cocos2dxHelper.DaoJiShiZfcmXiuXi();
    }

    
    /**
     * 显示
     */
    public void showView(){
    	Point	size	= new Point();
    	ZfcmXiuXiView._activity.getWindowManager().getDefaultDisplay().getSize(size);
    	
    	{
    		this.__layoutParams	= 
    				new FrameLayout.LayoutParams(
    						ViewGroup.LayoutParams.WRAP_CONTENT, 
    						ViewGroup.LayoutParams.WRAP_CONTENT);
    		this.__layoutParams.gravity = Gravity.CENTER;
    	}

            {
                // Added first so it lies under the panel and, being clickable, takes touches
                // outside it.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                splash_bg_view = View.inflate(ZfcmXiuXiView._activity, R.layout.zfcm_bg, null);
                ZfcmXiuXiView._activity.addContentView(splash_bg_view, lp);
                splash_bg_view.setVisibility(View.VISIBLE);
                splash_bg_view.setClickable(true);
            }
        // 如果 isLanguage是cn 显示中文 否则显示英文
        Log.i("Zfcm_Language","Language_"+((Cocos2dxActivity)(ZfcmXiuXiView._activity))._zfcmjiazhang.isLanguage);
        if(((Cocos2dxActivity)(ZfcmXiuXiView._activity))._zfcmjiazhang.isLanguage.equals("cn")){
        view = View.inflate(ZfcmXiuXiView._activity, R.layout.zfcm_xiuxi, null);
    }else {
            view = View.inflate(ZfcmXiuXiView._activity, R.layout.zfcm_xiuxi_en, null);
        }
            ZfcmXiuXiView._activity.addContentView(view, this.__layoutParams);
            view.setVisibility(View.VISIBLE);
            view.setClickable(true);
        text = view.findViewById(R.id.textView9);
        ImageView _btn =view.findViewById(R.id.button1);
        _btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                success();
            }
        });
    }

    public void setActivity(Activity ac)
    {
      _activity = ac;
      }

}
