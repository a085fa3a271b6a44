/*
 * Shows a centred settings panel over a clickable full-screen backdrop, where two five-step
 * sliders choose a game-time tier and a xiuxi-time tier. It also runs a game/xiuxi cycle whose
 * state lives in the SharedPreferences file "data". setActivity must come first: it stores the
 * static activity, restores state through init_time and starts a one-second Timer. The game period
 * advances by incrementing _currentGameTime once per change call, while the xiuxi period is
 * measured from a stored wall-clock timestamp, so it keeps elapsing when nothing ticks. show
 * builds the panel and applies the stored tiers; its button hides the panel and success starts a
 * new game period.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.Timer;

public class ZfcmJiaZhangView {
    /**
     * Static, so every instance and save_get/save_set share whichever activity setActivity stored
     * last; it is null until then.
     */
    private static Activity _activity;
    private String TAG = "ZfcmJiaZhangView";
    private boolean isTouchable = true;
    private View view;
    private View splash_bg_view;
    private int __x;
    private int __y;
    private int __z;
    private int __width;
    private int __height;
    private FrameLayout.LayoutParams __layoutParams;
    private boolean __isShow = false;
    private ImageView _jiazhangBtn;
    private ImageView _gongxiangBtn;
    private ImageView _jiazhangBtn_;
    private ImageView _gongxiangBtn_;
    private ProgressBar _xiuxiPar;
    private ProgressBar _gamePar;
    ImageView _xiuxi;
    ImageView _game;
    private ImageView[] _xiuxis;
    private ImageView[] _games;

    /**
     * Persisted under _currentGameTimeKey after each increment in change, so the count survives a
     * restart and init_time reloads it.
     */
    public int _currentGameTime = 0;//（秒）当前已玩游戏时间



    /**
     * Each tier is 0..4 and indexes gamsTimes, xiuxiTimes, Pars and the five-element
     * _games/_xiuxis arrays, so a stored value outside that range throws when used.
     */
    public int _xiuxiIndex, _gameIndex;
    /**
     * Preference keys; the two *Time keys hold a start time in milliseconds or an empty string,
     * and emptiness is what change and init_time test to tell which period is running.
     */
    private static final String xiuxiIndex = "xiuxiIndex";
    private static final String gameIndex = "gameIndex";
    private static final String saveGameTime = "saveGameTime";
    private static final String saveXiuXiTime = "saveXiuXiTime";
    private static final String _currentGameTimeKey = "_currentGameTime";
    /**
     * Which slider a touch began on: 1 for the game handle, 2 for the xiuxi handle, 0 for neither;
     * init also sets it because change_pos branches on it.
     */
    public int isXiuXiNum;
    private boolean isJisuanview = false;

    public String isLanguage = "cn";//语言选项，en英语界面，cn中文界面

    /**
     * Index i of gamsTimes, xiuxiTimes and Pars belongs together: tier 1 means 1800 s of game, 600
     * s of xiuxi and a progress bar at 25.
     */
    public int[] gamsTimes = {20 * 60, 30 * 60, 40 * 60, 50 * 60, 60 * 60};//玩游戏的时间档次（秒）
    public int[] xiuxiTimes = {5 * 60, 10 * 60, 15 * 60, 20 * 60, 30 * 60};//休息时间档次（秒）
    public int[] Pars = {5, 25, 50, 75, 100};//进度条进度
    private ImageView _imageView_zhoumo, _imageView_shiyongshichang, _imageView_xiuxishichang, _imageView_shiyongshichang1, _imageView_xiuxishichang1;
    private ImageView _gongxiangBtn1, _gongxiangBtn2;

    public ZfcmJiaZhangView() {

    }

    /**
     * 显示View
     */
    public void show() {

        // Guard so a second show does not stack another backdrop and panel on the first.
        if (__isShow)
            return;

        __isShow = true;
        // showView must run before init, because init's change_pos moves views that showView looks
        // up.
        showView();
        init();

    }

    /**
     * 关闭显示View
     */
    final void hide() {
        if (!__isShow)
            return;
        __isShow = false;
        // Both views were added with addContentView into the same parent, so the panel's parent
        // also holds the backdrop.
        ViewGroup v = (ViewGroup) view.getParent();
        v.removeView(view);
        v.removeView(splash_bg_view);

    }

    /**
     * Ends the pause and starts a fresh game period with a zero count; since the game timestamp is
     * now set, init_time then only reloads the count and tiers and returns.
     */
    final void success() {
        setJisuan(false);
        addGameDate();
        init_time();
    }

    /**
     * Only affects the next showView; a panel already shown keeps its layout.
     */
    public void changeLanguage(String isLanguage) {
        this.isLanguage = isLanguage;
    }

    /**
     * 显示
     */
    public void showView() {
        Point size = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(size);

        {
            this.__layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.__layoutParams.gravity = Gravity.CENTER;
        }

        {
            // Full-screen backdrop added before the panel so it lies beneath it and, being
            // clickable, absorbs touches outside the panel.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            splash_bg_view = View.inflate(ZfcmJiaZhangView._activity, R.layout.zfcm_bg, null);
            ZfcmJiaZhangView._activity.addContentView(splash_bg_view, lp);
            splash_bg_view.setVisibility(View.VISIBLE);
            splash_bg_view.setClickable(true);
        }
        // 如果 isLanguage是cn 显示中文 否则显示英文
        Log.i("Zfcm_Language", "Language_" + ((Cocos2dxActivity) ZfcmJiaZhangView._activity)._zfcmjiazhang.isLanguage);
        // The layout choice reads this instance's isLanguage, while the log above reads the
        // activity's _zfcmjiazhang, so the activity must be a Cocos2dxActivity or the cast throws.
        if (isLanguage.equals("cn")) {
            view = View.inflate(ZfcmJiaZhangView._activity, R.layout.zfcm_jiazhang, null);
        } else {
            view = View.inflate(ZfcmJiaZhangView._activity, R.layout.zfcm_jiazhang_en, null);
        }
        // WRAP_CONTENT with CENTER gravity keeps the panel at its layout size in the middle of the
        // content frame.
        ZfcmJiaZhangView._activity.addContentView(view, this.__layoutParams);
        view.setVisibility(View.VISIBLE);
        view.setClickable(true);
        _jiazhangBtn = view.findViewById(R.id.imageView6);
        _gongxiangBtn = view.findViewById(R.id.imageView8);

        _jiazhangBtn_ = view.findViewById(R.id.imageView61);
        _gongxiangBtn_ = view.findViewById(R.id.imageView81);

        _imageView_zhoumo = view.findViewById(R.id.imageView19);
        _imageView_shiyongshichang = view.findViewById(R.id.imageView7);
        _imageView_xiuxishichang = view.findViewById(R.id.imageView5);
        _imageView_shiyongshichang1 = view.findViewById(R.id.imageView16);
        _imageView_xiuxishichang1 = view.findViewById(R.id.imageView4);

        _gongxiangBtn1 = view.findViewById(R.id.imageView28);
        _gongxiangBtn2 = view.findViewById(R.id.imageView29);

        _xiuxiPar = view.findViewById(R.id.progressBar2);//休息进度
        _gamePar = view.findViewById(R.id.progressBar1);//游戏进度
        _xiuxi = view.findViewById(R.id.imageView0);
        _game = view.findViewById(R.id.imageView1);
        // Tick marks in slider order, left to right as Touch_Move assumes; index i matches tier i.
        _xiuxis = new ImageView[5];
        _xiuxis[0] = view.findViewById(R.id.imageView21);
        _xiuxis[1] = view.findViewById(R.id.imageView22);
        _xiuxis[2] = view.findViewById(R.id.imageView23);
        _xiuxis[3] = view.findViewById(R.id.imageView24);
        _xiuxis[4] = view.findViewById(R.id.imageView25);

        _games = new ImageView[5];
        _games[0] = view.findViewById(R.id.imageView11);
        _games[1] = view.findViewById(R.id.imageView12);
        _games[2] = view.findViewById(R.id.imageView13);
        _games[3] = view.findViewById(R.id.imageView14);
        _games[4] = view.findViewById(R.id.imageView15);
        ImageView _btn = view.findViewById(R.id.button);
        // Confirm button: hide removes the overlay first, then success starts a new game period.
        _btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
                success();
            }
        });

        _jiazhangBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePage(0);
            }
        });
        _gongxiangBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePage(1);

            }
        });

        _gongxiangBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cocos2dxHelper.Saveimagezfcm();//截图并保存
            }
        });
        _gongxiangBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cocos2dxHelper.Shareimagezfcm();//截图并分享
            }
        });
        // Opens on the settings page, with the two share buttons hidden.
        changePage(0);
        // ACTION_DOWN records which handle was pressed and ACTION_UP snaps it to a tick. Returning
        // false lets the clickable panel's own handling consume ACTION_DOWN, which keeps later
        // events, including ACTION_UP, coming to this listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press inside both circles counts as the game handle, which is tested
                    // first.
                    isXiuXiNum = TouchClickRange(_game, motionEvent) ? 1 : TouchClickRange(_xiuxi, motionEvent) ? 2 : 0;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Touch_Move(motionEvent);
                }
                return false;
            }
        });
    }

    /**
     * Type 0 shows the sliders, bars and labels and hides the share buttons; any other type does
     * the reverse. The four lookups repeat those in showView.
     */
    void changePage(int type) {

        _xiuxiPar = view.findViewById(R.id.progressBar2);//休息进度
        _gamePar = view.findViewById(R.id.progressBar1);//游戏进度
        _xiuxi = view.findViewById(R.id.imageView0);
        _game = view.findViewById(R.id.imageView1);
        if (type == 0) {
            _jiazhangBtn_.setVisibility(View.VISIBLE);
            _gongxiangBtn_.setVisibility(View.GONE);
            _gamePar.setVisibility(View.VISIBLE);
            _xiuxiPar.setVisibility(View.VISIBLE);
            _xiuxi.setVisibility(View.VISIBLE);
            _game.setVisibility(View.VISIBLE);

            _imageView_zhoumo.setVisibility(View.VISIBLE);
            _imageView_shiyongshichang.setVisibility(View.VISIBLE);
            _imageView_xiuxishichang.setVisibility(View.VISIBLE);
            _imageView_shiyongshichang1.setVisibility(View.VISIBLE);
            _imageView_xiuxishichang1.setVisibility(View.VISIBLE);

            _gongxiangBtn1.setVisibility(View.GONE);
            _gongxiangBtn2.setVisibility(View.GONE);
        } else {
            _jiazhangBtn_.setVisibility(View.GONE);
            _gongxiangBtn_.setVisibility(View.VISIBLE);

            _gamePar.setVisibility(View.GONE);
            _xiuxiPar.setVisibility(View.GONE);
            _xiuxi.setVisibility(View.GONE);
            _game.setVisibility(View.GONE);

            _imageView_zhoumo.setVisibility(View.GONE);
            _imageView_shiyongshichang.setVisibility(View.GONE);
            _imageView_xiuxishichang.setVisibility(View.GONE);
            _imageView_shiyongshichang1.setVisibility(View.GONE);
            _imageView_xiuxishichang1.setVisibility(View.GONE);

            _gongxiangBtn1.setVisibility(View.VISIBLE);
            _gongxiangBtn2.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Treats pView as a circle of radius half its width, centred at (getX()+r, getY()+r), with the
     * same r used vertically. Example: a view at (100, 200), 40 px wide, gives r 20 and centre
     * (120, 220); a touch at (130, 230) is 14 px away after truncation, so it hits.
     */
    public boolean TouchClickRange(ImageView pView, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int px = (int) pView.getX();
        int py = (int) pView.getY();
        int r = (pView.getRight() - pView.getLeft()) / 2;
        int disx = Math.abs(px + r - x);
        int disy = Math.abs(py + r - y);
        int dis = (int) Math.sqrt(Math.pow(disx, 2) + Math.pow(disy, 2));
        return dis <= r;
    }

    /**
     * Same circle test in screen coordinates, using getRawX/getRawY and getLocationOnScreen and
     * logging each step.
     */
    public boolean TouchClickRange_old1(ImageView pView, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        Log.i("Zfcm", "点击event" + x + "/" + y);

        int[] location = new int[2];
        pView.getLocationOnScreen(location);
        int px = location[0];
        int py = location[1];
        Log.i("Zfcm", "点击pView" + px + "/" + py);
        int r = (pView.getRight() - pView.getLeft()) / 2;
        int disx = Math.abs(px + r - x);
        int disy = Math.abs(py + r - y);
        Log.i("Zfcm", "点击dis" + disx + "/" + disy);
        int dis = (int) Math.sqrt(Math.pow(disx, 2) + Math.pow(disy, 2));
        Log.i("Zfcm", "点击disr" + dis + "/" + r);
        return dis <= r;
    }

    /**
     * Picks the last tick whose x less 10 px is left of the touch: with ticks at 100, 200, 300,
     * 400 and 500, a touch at 295 passes ticks 0 to 2 (290 < 295) and fails tick 3, giving index
     * 2. A touch left of every tick keeps index 0, and isXiuXiNum 0 changes nothing.
     */
    public void Touch_Move(MotionEvent event) {
        int x = (int) event.getX();
        switch (isXiuXiNum) {
            case 1:
                int index = 0;
                for (int i = 0; i < _games.length; i++) {
                    if (x > (int) _games[i].getX() - 10) {
                        index = i;
                    }
                }
                change_pos(_games[index], index);
                Log.i("Zfcm", "游戏点" + index);
                break;
            case 2:
                index = 0;
                for (int i = 0; i < _xiuxis.length; i++) {
                    if (x > (int) _xiuxis[i].getX() - 10) {
                        index = i;
                    }
                }
                change_pos(_xiuxis[index], index);
                Log.i("Zfcm", "休息点" + index);
                break;
        }


    }

    /**
     * Persists the tier, moves the handle by copying the tick's translationX, and sets the bar to
     * Pars[index], so index 3 gives 75; isXiuXiNum 0 does nothing.
     */
    public void change_pos(ImageView pView, int index) {
        switch (isXiuXiNum) {
            case 1:
                this._gameIndex = index;
                save_set(gameIndex, String.valueOf(_gameIndex));

                _game.setTranslationX(pView.getTranslationX());
                _gamePar.setProgress(Pars[_gameIndex]);
                break;

            case 2:
                this._xiuxiIndex = index;
                save_set(xiuxiIndex, String.valueOf(_xiuxiIndex));
                _xiuxi.setTranslationX(pView.getTranslationX());
                _xiuxiPar.setProgress(Pars[_xiuxiIndex]);
                break;
        }

    }

    public boolean getJisuan() {
        return isJisuanview;
    }//isJisuanview 为真时暂停计时

    /**
     * Setting true makes change skip every tick; success sets it back to false.
     */
    public void setJisuan(boolean isJisuanViews) {
        this.isJisuanview = isJisuanViews;
    }

    /**
     * Must run before any other call, since save_get and the views use the static _activity. Each
     * call starts another Timer that runs ClockTick once a second and is never cancelled.
     */
    public void setActivity(Activity ac) {
        _activity = ac;

        init_time();

        // 0 ms delay and a 1000 ms period; java.util.Timer runs its tasks on its own background
        // thread, not the UI thread.
        new Timer().schedule(new ClockTick(this), 0, 1000);
    }

    /**
     * Restores both sliders from preferences, or saves the in-memory tier when none is stored yet.
     * It then empties both period timestamps, so change matches no branch until a period is
     * started again, as success does.
     */
    public void init() {
        {
            if ("".equals(save_get(xiuxiIndex))) {
                save_set(xiuxiIndex, String.valueOf(_xiuxiIndex));
            } else {
                _xiuxiIndex = Integer.parseInt(save_get(xiuxiIndex));//获取自己所选的休息档次
                // change_pos acts on the slider named by isXiuXiNum, so it is set before each call
                // and left at 1 or 2 afterwards.
                isXiuXiNum = 2;
                change_pos(_xiuxis[_xiuxiIndex], _xiuxiIndex);
            }

            if ("".equals(save_get(gameIndex))) {
                save_set(gameIndex, String.valueOf(_gameIndex));
            } else {
                _gameIndex = Integer.parseInt(save_get(gameIndex));//获取自己所选的游戏档次
                isXiuXiNum = 1;
                change_pos(_games[_gameIndex], _gameIndex);
            }

            time_clear(saveXiuXiTime);
            time_clear(saveGameTime);
        }
    }

    /**
     * Every value is a string; an absent key reads as the empty string, which callers treat as
     * unset.
     */
    String save_get(String key) {
        SharedPreferences ps = _activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        return ps.getString(key, "");
    }

    void save_set(String key, String value) {
        SharedPreferences ps = _activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ps.edit();
        edit.putString(key, value);
        // apply writes to disk asynchronously, but later reads through SharedPreferences see the
        // new value at once.
        edit.apply();
    }

    void time_set(String key) {
        long time = System.currentTimeMillis();
        save_set(key, String.valueOf(time));
        Log.i("Zfcm", key + "时间" + time);
    }

    /**
     * Whole seconds since the stored millisecond timestamp, truncated: stored 1000000 with now
     * 1065500 gives 65. An empty key counts from now and so gives 0.
     */
    int time_get(String key) {
        long time_now = System.currentTimeMillis();
        long time_last = "".equals(save_get(key)) ? time_now : Long.parseLong(save_get(key));
        long time = time_now - time_last;

        int ms = (int) (time / 1000);
        Log.i("Zfcm", key + "时间已过" + ms);
        return ms;
    }

    /**
     * Storing the empty string, rather than removing the key, is what marks the period as not
     * running.
     */
    void time_clear(String key) {
        save_set(key, "");

    }


    /**
     * Restores the count and tiers, then picks what to resume: an unexpired xiuxi period shows the
     * xiuxi view and returns, and an expired one is cleared so a game period begins. A running
     * game period is left as it is, and with neither timestamp set a new game period starts at
     * count 0.
     */
    void init_time() {
        if ("".equals(save_get(_currentGameTimeKey))) {
            _currentGameTime = 0;//（秒）当前已玩游戏时间
            save_set(_currentGameTimeKey, String.valueOf(_currentGameTime));
        } else {
            _currentGameTime = Integer.parseInt(save_get(_currentGameTimeKey));
        }
        {
            if ("".equals(save_get(xiuxiIndex))) {
                _xiuxiIndex = 0;
            } else {
                _xiuxiIndex = Integer.parseInt(save_get(xiuxiIndex));
            }

            if ("".equals(save_get(gameIndex))) {
                _gameIndex = 0;
            } else {
                _gameIndex = Integer.parseInt(save_get(gameIndex));
            }

            if (!"".equals(save_get(saveXiuXiTime)) || !"".equals(save_get(saveGameTime))) {

                if ("".equals(save_get(saveGameTime)) && time_get(saveXiuXiTime) < xiuxiTimes[_xiuxiIndex]) {
                    Cocos2dxHelper.ShowZfcmXiuXi();
                    return;
                }
                // If a game timestamp exists, this returns so that addGameDate does not reset the
                // running count.
                if ("".equals(save_get(saveGameTime)) && time_get(saveXiuXiTime) >= xiuxiTimes[_xiuxiIndex]) {
                    time_clear(saveXiuXiTime);
                } else return;

            }
            addGameDate();
        }
    }


    /**
     * Marks the game period as running from now and resets the persisted count to zero.
     */
    private void addGameDate() {
        time_set(saveGameTime);
        _currentGameTime = 0;//（秒）当前已玩游戏时间
        save_set(_currentGameTimeKey, String.valueOf(_currentGameTime));

    }

    /**
     * Starts the xiuxi period from now; the game count stays until the next game period resets it.
     */
    private void addXiuXiDate() {
        time_set(saveXiuXiTime);

    }

    /**
     * Formats the remaining xiuxi time as mm:ss: with a 300 s tier and 65 s elapsed, 235 s splits
     * into 3 and 55 and shows "03:55"; values of 10 or more are used as they are.
     */
    public void daojishi(int _dqxiuxiTime) {
        int time = xiuxiTimes[_xiuxiIndex] - _dqxiuxiTime;
        int min = time / 60;
        int sec = time - 60 * min;
        Log.i("Zfcm", min + "时间num" + sec);

        String minStr = min < 10 ? "0" + min : (min < 1 ? "00" : String.valueOf(min));
        String secStr = sec < 10 ? "0" + sec : (sec < 1 ? "00" : String.valueOf(sec));
        Log.i("Zfcm", minStr + "时间str" + secStr);
        Cocos2dxHelper.TextZfcmXiuXi(minStr + ":" + secStr);

    }

    /**
     * Same countdown, but it reads the elapsed time from saveXiuXiTime itself; with no timestamp
     * it counts 0 s and shows the full tier, e.g. "05:00" for tier 0.
     */
    public void daojishi2() {
        int dqxiuxiTimes = time_get(saveXiuXiTime);
        int time = xiuxiTimes[_xiuxiIndex] - dqxiuxiTimes;
        int min = time / 60;
        int sec = time - 60 * min;
        Log.i("Zfcm", min + "时间num" + sec);

        String minStr = "00";
        String secStr = "00";
        if (min < 10) {
            minStr = "0" + min;
        } else if (min < 1) {
            minStr = "00";
        } else {
            minStr = String.valueOf(min);
        }
        if (sec < 10) {
            secStr = "0" + sec;
        } else if (sec >= 1) {
            secStr = String.valueOf(sec);
        }
        Log.i("Zfcm", minStr + "时间str" + secStr);
        Cocos2dxHelper.TextZfcmXiuXi(minStr + ":" + secStr);

    }

    // 每秒调用一次：在游戏时间与休息时间之间切换并计时
    public void change() {
        // While paused nothing advances here, but the xiuxi timestamp is wall-clock, so paused
        // time still counts toward xiuxi once resumed.
        if (getJisuan()) return;
        int timenowxx = time_get(saveXiuXiTime);
        // The four branches are ordered, and each needs exactly one of the two timestamps set, so
        // when both or neither are set no branch runs. Here an expired xiuxi period ends and a
        // game period starts.
        if ("".equals(save_get(saveGameTime)) && !"".equals(save_get(saveXiuXiTime)) && timenowxx >= xiuxiTimes[_xiuxiIndex]) {

            time_clear(saveXiuXiTime);
            Cocos2dxHelper.HideZfcmXiuXi();
            addGameDate();
        } else if ("".equals(save_get(saveXiuXiTime)) && !"".equals(save_get(saveGameTime)) && _currentGameTime >= gamsTimes[_gameIndex]) {
            time_clear(saveGameTime);

            Cocos2dxHelper.HideZfcmJiSuan();
            Cocos2dxHelper.ShowZfcmXiuXi();
            addXiuXiDate();
        } else if ("".equals(save_get(saveGameTime)) && !"".equals(save_get(saveXiuXiTime)) && timenowxx < xiuxiTimes[_xiuxiIndex]) {
            Cocos2dxHelper.ShowZfcmXiuXi();
            daojishi(timenowxx);
        } else if ("".equals(save_get(saveXiuXiTime)) && !"".equals(save_get(saveGameTime))) {
            //玩游戏已玩的时间

            if (_currentGameTime < gamsTimes[_gameIndex]) {
                _currentGameTime++;
                save_set(_currentGameTimeKey, String.valueOf(_currentGameTime));
                Log.i("Zfcm游戏时间", ":" + _currentGameTime);
            }
        }
    }

}
