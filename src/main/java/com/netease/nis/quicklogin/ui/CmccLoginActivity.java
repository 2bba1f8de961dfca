/*
 * Runs the login screen on top of the operator SDK's auth activity and restyles it from the
 * UnifyUiConfig, token listener and masked number held by the LoginUiHelper singleton. onCreate
 * reads those values, relays the event to the optional lifecycle callbacks and calls initViews.
 * initViews sets up the window, the background, the nav bar, the logo, the slogan, the masked
 * number, the login button, the privacy row and any custom views, and it hides the operator's own
 * number row, privacy row and login layout in favour of this layout's views. The other lifecycle
 * methods relay to config callbacks and start, pause or stop the optional background video. A
 * LoginUiCallback registered on the singleton, holding weak references, lets outside code finish
 * the screen, read or set the privacy box and remove custom views.
 */
package com.netease.nis.quicklogin.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.netease.nis.quicklogin.view.FastClickButton;
import com.netease.nis.quicklogin.view.GifView;
import com.netease.nis.quicklogin.view.PlayerView;

import loginui.CmccCancelClickListener;
import loginui.CmccCheckedChangeListener;
import loginui.CmccLoginClickListener;
import loginui.LoginButtonClickListener;

import app.util.ErrorReporter;
import app.util.LayoutUtil;
import privacy.PrivacyTextHelper;
import app.util.ResourceHelper;
import app.util.SharedPrefsHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each lifecycle override is final, calls super first and then relays to the config's callbacks
 * inside try/catch, so an exception from a callback is printed instead of crashing the screen.
 */
public class CmccLoginActivity extends GenLoginAuthActivity {
  /**
   * Root container: a GIF or video background goes in at index 0, the background shadow at index
   * 1, and custom views with location 2 are appended here.
   */
  public RelativeLayout rootLayout;

  /**
   * Holds custom views with location 1; LoginUiCallback.removeCustomView removes them from here
   * again.
   */
  public RelativeLayout navigationLayout;

  /**
   * Holds custom views with location 0.
   */
  public RelativeLayout bodyLayout;
  /**
   * Receives the masked number copied from the operator's own TextView during the scan in
   * initViews.
   */
  public EditText numberEditText;

  /**
   * Non-null only when initViews built a video background; onStart, onResume, onPause and onStop
   * drive it, and onDestroy releases it and sets it to null.
   */
  public PlayerView playerView;
  public ResourceHelper resourceHelper;

  /**
   * Either the config's own loading view, which is added to the root and hidden, or the loading
   * view from this layout.
   */
  public ViewGroup loadingView;
  public FastClickButton loginButton;
  public CheckBox privacyCheckBox;
  public TextView privacyTextView, sloganTextView;
  public UnifyUiConfig uiConfig;
  /**
   * Static, so it is shared across instances; onCreate reloads it from LoginUiHelper and finish
   * clears it. It is also used to report a missing root layout.
   */
  public static QuickLoginTokenListener loginTokenListener;
  public String mobileNumber;

  /**
   * Weak reference to the last operator CheckBox found in the scan; initViews sets it checked
   * while styling the privacy row.
   */
  public WeakReference<CheckBox> operatorPrivacyCheckBoxRef;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // All three values are read from the singleton on every create, so they must be set there
    // before this activity starts. A null config makes initViews finish the activity right away.
    uiConfig = LoginUiHelper.getInstance().uiConfig;
    loginTokenListener = LoginUiHelper.getInstance().tokenListener;
    mobileNumber = LoginUiHelper.getInstance().mobileNumber;
    //处理登陆页面生命周期的回调接口，并调用onCreate方法
    try {
      if (uiConfig != null) {
        if (uiConfig.getActivityLifecycleCallbacks() != null) {
          uiConfig.getActivityLifecycleCallbacks().onCreate(this);
        }
      }

      // resourceHelper must be set before initViews, which resolves drawable and resource names
      // through it. An exception thrown anywhere in initViews is caught below and printed, which
      // leaves the screen partly styled.
      resourceHelper = ResourceHelper.getInstance(getApplicationContext());
      initViews();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Logs the time at which the screen becomes visible.
    Logger.d("onePass [timeEnd]" + System.currentTimeMillis());
    try {
      if (uiConfig != null) {
        if (uiConfig.getActivityLifecycleCallbacks() != null) {
          uiConfig.getActivityLifecycleCallbacks().onResume(this);
        }
      }

      // Restarts the background video if onPause paused it; without a player nothing happens.
      if (playerView != null) {
        if (!playerView.isPlaying()) {
          playerView.start();
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // 执行自定义的点击事件回调
  public static void dispatchClickEvent(final CmccLoginActivity activity, final int viewType, final int code) {

    try {
      if (activity.uiConfig != null) {
        if (activity.uiConfig.getClickEventListener() != null) {

          activity.uiConfig.getClickEventListener().onClick(viewType, code);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    try {
      if (uiConfig != null) {
        if (uiConfig.getActivityLifecycleCallbacks() != null) {
          uiConfig.getActivityLifecycleCallbacks().onStart(this);
        }
      }

      // Starts playback on each start unless it is already playing, so a video stopped by onStop
      // plays again when the screen returns.
      if (playerView != null) {
        if (!playerView.isPlaying()) {
          playerView.playVideo();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    try {
      if (uiConfig != null) {
        if (uiConfig.getActivityLifecycleCallbacks() != null) {
          uiConfig.getActivityLifecycleCallbacks().onPause(this);
        }
      }

      // Pauses only a playing video, so the isPlaying check in onResume decides whether to restart
      // it.
      if (playerView != null) {
        if (playerView.isPlaying()) {
          playerView.pause();
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    try {
      if (uiConfig != null) {
        if (uiConfig.getActivityLifecycleCallbacks() != null) {
          uiConfig.getActivityLifecycleCallbacks().onStop(this);
        }
      }

      if (playerView != null) {
        // Playback is stopped on every stop; onStart calls playVideo again when the screen comes
        // back.
        playerView.stopPlayback();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void finish() {
    super.finish();
    // A custom transition is applied only when at least one animation name is set; each name is
    // turned into an anim id through ResourceHelper after super.finish.
    if (uiConfig != null) {
      if (!TextUtils.isEmpty(uiConfig.getActivityEnterAnimation()) || !TextUtils.isEmpty(uiConfig
          .getActivityExitAnimation())) {
        ResourceHelper animHelper = ResourceHelper.getInstance(getApplicationContext());
        overridePendingTransition(animHelper.getAnimId(uiConfig.getActivityEnterAnimation()), animHelper
            .getAnimId
                (uiConfig.getActivityExitAnimation()));
      }
    }
    // Dropping the static listener releases it from the class; the next onCreate loads it again
    // from LoginUiHelper.
    if (loginTokenListener != null) {
      loginTokenListener = null;
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    try {
      if (uiConfig != null) {
        if (uiConfig.getActivityResultCallbacks() != null) {
          // Hands every activity result on to the config's result callbacks, if any are set.
          uiConfig.getActivityResultCallbacks().onActivityResult(requestCode, resultCode, data);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onDestroy() {

    super.onDestroy();
    try {
      if (uiConfig != null) {
        if (uiConfig.getActivityLifecycleCallbacks() != null) {
          uiConfig.getActivityLifecycleCallbacks().onDestroy(this);
        }
      }

      // Empties the three containers and then suspends the player and removes its listeners, so
      // none of them keep a reference after destroy.
      if (rootLayout != null) {
        rootLayout.removeAllViews();
      }
      if (navigationLayout != null) {
        navigationLayout.removeAllViews();
      }
      if (bodyLayout != null) {
        bodyLayout.removeAllViews();
      }

      if (playerView != null) {
        playerView.suspend();
        playerView.setOnErrorListener(null);
        playerView.setOnPreparedListener(null);
        playerView.setOnCompletionListener(null);
        playerView = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    // When the config turns the back key off, its key-up event is consumed by returning true; all
    // other keys and cases fall through to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      //拦截返回键
      if (uiConfig != null && !uiConfig.getBackPressedAvailable()) {
        return true;
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  public final void initViews() {

    // These lookups come before the null-config check, so onDestroy can still clear the containers
    // when initViews stops early.
    rootLayout = (RelativeLayout) findViewById(R.id.yd_rl_root);
    navigationLayout = (RelativeLayout) findViewById(R.id.yd_rl_navigation);
    bodyLayout = (RelativeLayout) findViewById(R.id.yd_rl_body);
    // With no config there is nothing to apply, so the screen closes without any styling.
    if (uiConfig == null) {
      finish();
      return;
    }
    //虚拟键隐藏
    if (uiConfig.isVirtualButtonHidden()) {
      Window window = getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      // Hides the navigation bar in immersive mode when the config asks for it.
      params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
      window.setAttributes(params);
    }
    boolean canContinue = true;
    // 核心判断rootLayout是否为null
    if (null == rootLayout) {
      if (loginTokenListener != null) {
        loginTokenListener.onGetMobileNumberError(mobileNumber, "移动接口添加易盾布局文件失败");
      }
      // 上报错误信息
      ErrorReporter.ReportInfo reportInfo = ErrorReporter.getInstance().reportInfo;
      reportInfo.version = "3.4.3";
      reportInfo.timestamp = String.valueOf(System.currentTimeMillis());
      reportInfo.model = Build.MODEL;
      reportInfo.osVersion = Build.VERSION.RELEASE;
      reportInfo.errorType = "userErr";
      ErrorReporter.ReportInfo.ErrorDetail errorDetail = reportInfo.errorDetail;
      errorDetail.code = -3;
      errorDetail.message = "移动添加易盾布局文件失败";
      errorDetail.requestId = "";
      errorDetail.requestParams = "";
      errorDetail.response = "";
      errorDetail.detail = "";
      ErrorReporter.getInstance().upload();
      finish();
      canContinue = false;
    } else {
      // The config is known to be non-null here. The custom loading view is added to the root on
      // top and hidden until it is needed; if addView throws, for example because the view already
      // has a parent, the error is printed and setup goes on.
      if (uiConfig != null && (uiConfig.getLoadingView() != null)) {
        loadingView = uiConfig.getLoadingView();
        loadingView.bringToFront();
        try {
          rootLayout.addView(loadingView);
        } catch (Exception e) {
          e.printStackTrace();
        }
        loadingView.setVisibility(View.GONE);
      } else {
        loadingView = (ViewGroup) findViewById(R.id.yd_rl_loading);
      }
    }

    if (!canContinue) {
      return;
    }
    // From here on rootLayout is non-null; the remaining views are looked up by id and may be null
    // if the layout lacks them.
    numberEditText = (EditText) findViewById(R.id.yd_et_number);
    sloganTextView = (TextView) findViewById(R.id.yd_tv_brand);
    privacyTextView = (TextView) findViewById(R.id.yd_tv_privacy);
    loginButton = (FastClickButton) findViewById(R.id.yd_btn_oauth);
    privacyCheckBox = (CheckBox) findViewById(R.id.yd_cb_privacy);
    // The callback is stored on the singleton so other code can reach this screen, and its weak
    // references keep it from holding the activity alive.
    LoginUiHelper.getInstance().uiCallback = new LoginUiCallback(this, privacyCheckBox, rootLayout, navigationLayout
        , bodyLayout);
    // Dialog mode sizes and places the window through LayoutUtil. Otherwise orientation is set: on
    // API 26 only landscape is requested, with SCREEN_ORIENTATION_BEHIND, and portrait is left as
    // is, while every other API level locks landscape or portrait.
    if (uiConfig.isDialogMode()) {
      LayoutUtil.setWindowLayout(this, uiConfig.getDialogWidth(), uiConfig.getDialogHeight(), uiConfig
          .getDialogX(), uiConfig.getDialogY(), uiConfig.isBottomDialog());
    } else {

      boolean isLandscape = uiConfig.isLandscape();

      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        if (isLandscape) {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        }
      } else {
        if (isLandscape) {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
      }
    }
    final String backgroundImage = uiConfig.getBackgroundImage();
    final Drawable backgroundImageDrawable = uiConfig.getBackgroundImageDrawable();
    String backgroundGif = uiConfig.getBackgroundGif();
    Drawable backgroundGifDrawable = uiConfig.getBackgroundGifDrawable();
    // A still image is used only when no GIF is configured. It goes on the root's parent, and the
    // root is cleared to transparent so the image shows through. A drawable wins over a
    // resource name.
    if ((!TextUtils.isEmpty(backgroundImage) || backgroundImageDrawable != null) && TextUtils.isEmpty(backgroundGif)
        && backgroundGifDrawable == null) {
      View rootView = this.findViewById(R.id.yd_rl_root);
      rootView.setBackgroundColor(Color.TRANSPARENT);
      View parent = (View) rootView.getParent();
      if (backgroundImageDrawable != null) {
        parent.setBackground(backgroundImageDrawable);
      } else {
        parent.setBackgroundResource(resourceHelper.getDrawableId(backgroundImage));
      }
    }
    String backgroundVideo = uiConfig.getBackgroundVideo();
    String backgroundVideoImage = uiConfig.getBackgroundVideoImage();
    Drawable backgroundVideoImageDrawable = uiConfig.getBackgroundVideoImageDrawable();

    // A GIF takes precedence over a video, since the video is only used in the else branch. The
    // background goes in at index 0 so it sits behind every layout child, and the root stops
    // fitting system windows so it does not pad for the system bars.
    if (!TextUtils.isEmpty(backgroundGif) || backgroundGifDrawable != null) {
      rootLayout.setFitsSystemWindows(false);
      GifView gifView = new GifView(this);
      if (backgroundGifDrawable != null) {
        gifView.setGifDrawable(backgroundGifDrawable);
      } else {
        gifView.setGifResId(resourceHelper.getDrawableId(backgroundGif));
      }
      gifView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
          .MATCH_PARENT));
      rootLayout.addView(gifView, 0);
    } else if (!TextUtils.isEmpty(backgroundVideo) && (!TextUtils.isEmpty(backgroundVideoImage) || backgroundVideoImageDrawable != null)) {
      rootLayout.setFitsSystemWindows(false);
      playerView = new PlayerView(this);

      playerView.setVideoURI(Uri.parse(backgroundVideo));
      // Checks the config getter again, which gives the same value as the local
      // backgroundVideoImageDrawable read above.
      if (uiConfig.getBackgroundVideoImageDrawable() != null) {
        playerView.setLoadingImageResId(backgroundVideoImageDrawable);
      } else {
        playerView.setLoadingImageResId(resourceHelper.getDrawableId(backgroundVideoImage));
      }

      ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      playerView.setLayoutParams(layoutParams);
      // Playback starts here; onStart calls playVideo again only if the player is not already
      // playing.
      playerView.playVideo();
      rootLayout.addView(playerView, 0);
    }
    // Status bar color and icon style are applied the same way in every mode.
    LayoutUtil.setStatusBarColor(this, uiConfig.getStatusBarColor());
    LayoutUtil.setLightStatusBar(this, uiConfig.isStatusBarDarkColor());
    // 获取contentView
    ViewGroup contentView = (ViewGroup) ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
        .getChildAt(0);
    //获取gif数据
    String gifBackgroundGif = uiConfig.getBackgroundGif();
    Drawable gifBackgroundGifDrawable = uiConfig.getBackgroundGifDrawable();
    //获取video数据
    String videoBackgroundVideo = uiConfig.getBackgroundVideo();
    //如果gif或video存在则将布局的 setFitsSystemWindows 设置为 false
    if (!TextUtils.isEmpty(gifBackgroundGif) || gifBackgroundGifDrawable != null || !TextUtils
        .isEmpty(videoBackgroundVideo)) {
      contentView.setFitsSystemWindows(false);
    }
    if (navigationLayout != null) {
      // Throughout this method a config value of 0 means unset, and the layout default is kept;
      // for this reason a color of 0 can never be applied.
      if (uiConfig.getNavBackgroundColor() != 0) {
        navigationLayout.setBackgroundColor(uiConfig.getNavBackgroundColor());
      }
      if (uiConfig.isHideNav()) {
        navigationLayout.setVisibility(View.INVISIBLE);
      }
      // Unlike the other nav settings, the nav height is applied every time, whatever its value.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) navigationLayout.getLayoutParams();
      layoutParams.height = LayoutUtil.dpToPx(this, uiConfig.getNavHeight());
      navigationLayout.setLayoutParams(layoutParams);
    }
    ImageView backButton = (ImageView) findViewById(R.id.yd_iv_navigation);
    if (backButton != null) {
      if (uiConfig.isHideBackIcon()) {
        backButton.setVisibility(View.INVISIBLE);
      }
      if (uiConfig.getNavBackIconDrawable() != null) {
        backButton.setImageDrawable(uiConfig.getNavBackIconDrawable());
      } else if (!TextUtils.isEmpty(uiConfig.getNavBackIcon())) {
        backButton.setImageResource(resourceHelper.getDrawableId(uiConfig.getNavBackIcon()));
      }

      RelativeLayout.LayoutParams backButtonLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
      backButtonLayoutParams.width = LayoutUtil.dpToPx(this, uiConfig.getNavBackIconWidth());
      backButtonLayoutParams.height = LayoutUtil.dpToPx(this, uiConfig.getNavBackIconHeight());
      // The back icon goes to the right when the config asks for RIGHT, or when it gives
      // NO_GRAVITY in dialog mode; every other value puts it on the left. For example, NO_GRAVITY
      // outside dialog mode aligns it left.
      if (uiConfig.getNavBackIconGravity() == Gravity.NO_GRAVITY && uiConfig.isDialogMode()) {
        backButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      } else {
        backButtonLayoutParams.addRule(uiConfig.getNavBackIconGravity() == Gravity.RIGHT ? RelativeLayout
            .ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
      }
      // Only the left margin is set from the config; the other three margins are set to zero.
      if (uiConfig.getNavBackIconMargin() != 0) {
        backButtonLayoutParams.setMargins(LayoutUtil.dpToPx(this, uiConfig.getNavBackIconMargin()), 0, 0, 0);
      }
      backButton.setLayoutParams(backButtonLayoutParams);
      // Pressing the back icon is handled by CmccCancelClickListener bound to this activity.
      backButton.setOnClickListener(new CmccCancelClickListener(this));
    }
    TextView navigationTitle = (TextView) findViewById(R.id.yd_tv_navigation);
    if (navigationTitle != null) {
      if (!TextUtils.isEmpty(uiConfig.getNavTitle())) {
        navigationTitle.setText(uiConfig.getNavTitle());
      }
      if (uiConfig.getNavTitleColor() != 0) {
        navigationTitle.setTextColor(uiConfig.getNavTitleColor());
      }
      // A size in sp (the default unit of setTextSize) wins over a dp size when both are set; the
      // same rule is used for the slogan, number, button and privacy text.
      if (uiConfig.getNavTitleSize() != 0) {
        navigationTitle.setTextSize(uiConfig.getNavTitleSize());
      } else if (uiConfig.getNavTitleDpSize() != 0) {
        navigationTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getNavTitleDpSize());
      }
      if (uiConfig.isNavTitleBold()) {
        navigationTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      }
      if (uiConfig.getNavTitleDrawable() != null) {
        // setCompoundDrawables uses the bounds already set on the drawable, so a drawable without
        // bounds will not show.
        navigationTitle.setCompoundDrawables(uiConfig.getNavTitleDrawable(), null, null, null);
        if (uiConfig.getNavTitleDrawablePadding() != 0) {
          navigationTitle.setCompoundDrawablePadding(uiConfig.getNavTitleDrawablePadding());
        }
      }
    }
    ImageView logoImageView = (ImageView) findViewById(R.id.yd_iv_logo);
    if (logoImageView != null) {
      int logoWidthDP = uiConfig.getLogoWidth();
      int logoHeightDP = uiConfig.getLogoHeight();
      // If only one dimension is given, the other falls back to 70dp; for example width 100 and
      // height 0 gives 100x70dp. The new LayoutParams replace the layout's own, so the margin and
      // alignment calls below must come after this step.
      if (logoWidthDP != 0 || logoHeightDP != 0) {
        RelativeLayout.LayoutParams layoutParams = null;
        // 只有宽有值
        if (logoWidthDP != 0 && logoHeightDP == 0) {
          layoutParams = new RelativeLayout.LayoutParams(LayoutUtil.dpToPx(this, logoWidthDP), LayoutUtil
              .dpToPx
                  (this, 70));
        }
        // 只有高有值
        else if (logoWidthDP == 0 && logoHeightDP != 0) {
          layoutParams = new RelativeLayout.LayoutParams(LayoutUtil.dpToPx(this, 70), LayoutUtil
              .dpToPx
                  (this, logoHeightDP));
        } else {
          layoutParams = new RelativeLayout.LayoutParams(LayoutUtil.dpToPx(this, logoWidthDP), LayoutUtil
              .dpToPx
                  (this, logoHeightDP));
        }
        logoImageView.setLayoutParams(layoutParams);
      }
      if (uiConfig.getLogoTopYOffset() != 0) {
        LayoutUtil.setTopMargin(uiConfig.getLogoTopYOffset(), logoImageView);
      }
      if (uiConfig.getLogoBottomYOffset() != 0) {
        LayoutUtil.setBottomMargin(uiConfig.getLogoBottomYOffset(), logoImageView);
      }
      // A nonzero X offset aligns the logo to the left with that margin; otherwise it is centered
      // horizontally.
      if (uiConfig.getLogoXOffset() != 0) {
        LayoutUtil.setLeftMarginAligned(uiConfig.getLogoXOffset(), logoImageView);
      } else {
        LayoutUtil.alignHorizontalCenter(logoImageView);
      }
      if (uiConfig.getLogoIconDrawable() != null) {
        logoImageView.setImageDrawable(uiConfig.getLogoIconDrawable());
      } else if (!TextUtils.isEmpty(uiConfig.getLogoIconName())) {
        logoImageView.setImageResource(resourceHelper.getDrawableId(uiConfig.getLogoIconName()));
      }
      if (uiConfig.isHideLogo()) {
        logoImageView.setVisibility(View.INVISIBLE);
      }
    }
    if (sloganTextView != null) {
      // The slogan text always comes from the base activity's SLOGAN constant; only its style
      // comes from the config.
      sloganTextView.setText(com.cmic.gen.sdk.view.GenLoginAuthActivity.SLOGAN);
      if (uiConfig.getSloganSize() != 0) {
        sloganTextView.setTextSize(uiConfig.getSloganSize());
      } else if (uiConfig.getSloganDpSize() != 0) {
        sloganTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getSloganDpSize());
      }

      //设置slogan颜色
      if (uiConfig.getSloganColor() != 0) {
        sloganTextView.setTextColor(uiConfig.getSloganColor());
      }
      if (uiConfig.getSloganTopYOffset() != 0) {
        LayoutUtil.setTopMargin(uiConfig.getSloganTopYOffset(), sloganTextView);
      }

      if (uiConfig.getSloganBottomYOffset() != 0) {
        LayoutUtil.setBottomMargin(uiConfig.getSloganBottomYOffset(), sloganTextView);
      }

      //设置slogan 的xoffset
      if (uiConfig.getSloganXOffset() != 0) {
        LayoutUtil.setLeftMarginAligned(uiConfig.getSloganXOffset(), sloganTextView);
      } else {
        LayoutUtil.alignHorizontalCenter(sloganTextView);
      }
    }

    // Walks every descendant of the screen. A TextView whose text contains four asterisks is taken
    // to be the operator's masked number: the text is copied into this layout's number field,
    // saved in shared preferences under "phone", and the operator's row is hidden. The id check
    // skips this layout's own field, which is also a TextView.
    ArrayList<View> children = LayoutUtil.getAllChildren(contentView);
    for (View child : children) {
      // children 是 Textview
      if (child instanceof TextView) {
        String numberText = ((TextView) child).getText().toString();
        // 匹配指定规则,运营商sdk自带字符串处理结果
        if (!TextUtils.isEmpty(numberText) && numberText.contains("****")) {
          // 判断当前 TextView 的 id 是否等于易盾手机号输入框组件
          if (child.getId() != R.id.yd_et_number) {
            if (findViewById(R.id.yd_et_number) != null) {
              ((EditText) findViewById(R.id.yd_et_number)).setText(numberText);
              // 将运营商的 掩码设置到本地缓存中
              SharedPrefsHelper.putString(this, "phone", numberText);
              // 获取运营商的布局，并隐藏
              ViewGroup numberRow = (ViewGroup) child.getParent();
              if (numberRow != null) {
                numberRow.setVisibility(View.GONE);
              }
            }
          }
        }
      }
      // Every CheckBox other than this layout's own is treated as the operator's: its grandparent
      // row is hidden and a reference to it is kept. If there are several, the last one found is
      // kept.
      if (child instanceof CheckBox) {
        // 查询运营商的原始勾选框组件
        if (child.getId() != R.id.yd_cb_privacy) {
          CheckBox operatorCheckBox = (CheckBox) child;
          // 获取运营商 隐私协议勾选框父父布局 => 隐私协议栏布局
          ViewGroup operatorPrivacyRow = (ViewGroup) operatorCheckBox.getParent().getParent();
          if (operatorPrivacyRow != null) {
            // 隐藏原始隐私协议栏
            operatorPrivacyRow.setVisibility(View.GONE);
          }
          // 将存在的 CheckBox 进行缓存
          operatorPrivacyCheckBoxRef = new WeakReference<>(operatorCheckBox);
        }
      }
    }
    // The number field is styled after the scan, so the mask listener is given the text copied
    // from the operator's view, or the layout's default text if none was found.
    if (numberEditText != null) {
      if (uiConfig.getMaskNumberSize() != 0) {
        numberEditText.setTextSize(uiConfig.getMaskNumberSize());
      } else if (uiConfig.getMaskNumberDpSize() != 0) {
        numberEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getMaskNumberDpSize());
      }

      if (uiConfig.getMaskNumberColor() != 0) {
        numberEditText.setTextColor(uiConfig.getMaskNumberColor());
      }
      if (uiConfig.getMaskNumberTypeface() != null) {
        numberEditText.setTypeface(uiConfig.getMaskNumberTypeface());
      }
      if (uiConfig.getMaskNumberTopYOffset() != 0) {
        LayoutUtil.setTopMargin(uiConfig.getMaskNumberTopYOffset(), numberEditText);
      }
      if (uiConfig.getMaskNumberBottomYOffset() != 0) {
        LayoutUtil.setBottomMargin(uiConfig.getMaskNumberBottomYOffset(), numberEditText);
      }
      //设置掩码的背景图
      if (!TextUtils.isEmpty(uiConfig.getMaskNumberBackgroundRes())) {
        numberEditText.setBackground(resourceHelper.getDrawable(uiConfig.getMaskNumberBackgroundRes()));
      }
      // 设置掩码的x 轴偏移量
      if (uiConfig.getMaskNumberXOffset() != 0) {
        LayoutUtil.setLeftMarginAligned(uiConfig.getMaskNumberXOffset(), numberEditText);
      } else {
        LayoutUtil.alignHorizontalCenter(numberEditText);
      }
      // 执行用户设置的回调方法，传递输入框和对应的掩码数值
      if (uiConfig.getMaskNumberListener() != null) {
        try {
          uiConfig.getMaskNumberListener().onGetMaskNumber(numberEditText, numberEditText.getText()
              .toString());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

    }
    // The operator's login layout is found by position: the third child of contentView, and only
    // if it is a RelativeLayout with exactly one child. For example, a contentView with two
    // children gives null, and the login button is then neither styled nor given a click listener
    // here.
    ViewGroup operatorLoginLayout = null;
    if (contentView.getChildCount() >= 3) {
      if (contentView.getChildAt(2) instanceof ViewGroup) {
        operatorLoginLayout = (ViewGroup) contentView.getChildAt(2);
      }
    }
    if (operatorLoginLayout instanceof RelativeLayout && operatorLoginLayout.getChildCount() == 1) {
      operatorLoginLayout.setVisibility(View.GONE);
      // 登录按钮
      if (loginButton != null) {
        loginButton.setAllCaps(false);
        if (uiConfig.getLoginBtnWidth() != 0) {
          // Width and height change the existing LayoutParams in place and take effect at the next
          // layout pass.
          ViewGroup.LayoutParams layoutParams = loginButton.getLayoutParams();
          layoutParams.width = LayoutUtil.dpToPx(this, uiConfig.getLoginBtnWidth());
        }
        if (uiConfig.getLoginBtnHeight() != 0) {
          ViewGroup.LayoutParams layoutParams = loginButton.getLayoutParams();
          layoutParams.height = LayoutUtil.dpToPx(this, uiConfig.getLoginBtnHeight());
        }
        if (uiConfig.getLoginBtnMarginLeft() != 0) {
          LayoutUtil.setLeftMargin(uiConfig.getLoginBtnMarginLeft(), loginButton);
        }
        if (uiConfig.getLoginBtnMarginRight() != 0) {
          LayoutUtil.setRightMargin(uiConfig.getLoginBtnMarginRight(), loginButton);
        }
        if (!TextUtils.isEmpty(uiConfig.getLoginBtnText())) {
          loginButton.setText(uiConfig.getLoginBtnText());
        }
        if (uiConfig.getLoginBtnTextColor() != 0) {
          loginButton.setTextColor(uiConfig.getLoginBtnTextColor());
        }
        if (uiConfig.getLoginBtnTextSize() != 0) {
          loginButton.setTextSize(uiConfig.getLoginBtnTextSize());
        } else if (uiConfig.getLoginBtnTextDpSize() != 0) {
          loginButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getLoginBtnTextDpSize());
        }
        if (uiConfig.getLoginBtnTopYOffset() != 0) {
          LayoutUtil.setTopMargin(uiConfig.getLoginBtnTopYOffset(), loginButton);
        }
        if (uiConfig.getLoginBtnBottomYOffset() != 0) {
          LayoutUtil.setBottomMargin(uiConfig.getLoginBtnBottomYOffset(), loginButton);
        }

        if (uiConfig.getLoginBtnXOffset() != 0) {
          LayoutUtil.setLeftMarginAligned(uiConfig.getLoginBtnXOffset(), loginButton);
        } else {
          LayoutUtil.alignHorizontalCenter(loginButton);
        }
        // 设置loginBtn的背景
        if (uiConfig.getLoginBtnBackgroundDrawable() != null) {
          loginButton.setBackground(uiConfig.getLoginBtnBackgroundDrawable());
        } else if (!TextUtils.isEmpty(uiConfig.getLoginBtnBackgroundRes())) {
          loginButton.setBackground(resourceHelper.getDrawable(uiConfig.getLoginBtnBackgroundRes()));
        }
      }

      if (loginButton != null) {
        // The listener is given the hidden operator login layout along with the activity.
        loginButton.setOnClickListener(new LoginButtonClickListener(this, operatorLoginLayout));
      }

    }
    // Styles the privacy row; the code in this block assumes privacyCheckBox is present whenever
    // the row is.
    LinearLayout protocolLayout = (LinearLayout) findViewById(R.id.yd_ll_protocol);
    if (protocolLayout != null) {
      if (uiConfig.getPrivacyWidth() != 0) {
        ViewGroup.LayoutParams layoutParams = protocolLayout.getLayoutParams();
        layoutParams.width = LayoutUtil.dpToPx(this, uiConfig.getPrivacyWidth());
      }

      RelativeLayout privacyCheckBoxParent = (RelativeLayout) protocolLayout.findViewById(R.id.yd_rl_privacy);
      if (uiConfig.isHidePrivacyCheckBox()) {
        if (privacyCheckBoxParent != null) {
          privacyCheckBoxParent.setVisibility(View.GONE);
        }
      } else {
        // Gravity is applied only when the checkbox is shown; its parent is then assumed to exist.
        if (uiConfig.getCheckBoxGravity() != 0) {
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) privacyCheckBoxParent
              .getLayoutParams();
          layoutParams.gravity = uiConfig.getCheckBoxGravity();
          privacyCheckBoxParent.setLayoutParams(layoutParams);
        }
      }
      if (uiConfig.getPrivacyCheckBoxWidth() != 0) {
        ViewGroup.LayoutParams layoutParams = privacyCheckBox.getLayoutParams();
        layoutParams.width = LayoutUtil.dpToPx(this, uiConfig.getPrivacyCheckBoxWidth());
      }
      if (uiConfig.getPrivacyCheckBoxHeight() != 0) {
        ViewGroup.LayoutParams layoutParams = privacyCheckBox.getLayoutParams();
        layoutParams.height = LayoutUtil.dpToPx(this, uiConfig.getPrivacyCheckBoxHeight());
      }
      // 如果存在运营商提供的原始隐私协议栏
      if (operatorPrivacyCheckBoxRef != null && operatorPrivacyCheckBoxRef.get() != null) {
        operatorPrivacyCheckBoxRef.get().setChecked(true);
      }
      // The starting checked state and its background come from privacyState; a drawable wins over
      // a resource name in both branches.
      if (uiConfig.isPrivacyState()) {
        privacyCheckBox.setChecked(true);
        if (uiConfig.getCheckedImageDrawable() != null) {
          privacyCheckBox.setBackground(uiConfig.getCheckedImageDrawable());
        } else if (!TextUtils.isEmpty(uiConfig.getCheckedImageName())) {
          privacyCheckBox.setBackgroundResource(resourceHelper.getDrawableId(uiConfig.getCheckedImageName
              ()));
        }
      } else {
        privacyCheckBox.setChecked(false);
        if (uiConfig.getUnCheckedImageNameDrawable() != null) {
          privacyCheckBox.setBackground(uiConfig.getUnCheckedImageNameDrawable());
        } else if (!TextUtils.isEmpty(uiConfig.getUnCheckedImageName())) {
          privacyCheckBox.setBackgroundResource(resourceHelper.getDrawableId(uiConfig.getUnCheckedImageName
              ()));
        }
      }
      // Later checks of the box go to CmccCheckedChangeListener, and clicks on the privacy text go
      // to CmccLoginClickListener.
      privacyCheckBox.setOnCheckedChangeListener(new CmccCheckedChangeListener(this));
      if (privacyTextView != null) {
        privacyTextView.setOnClickListener(new CmccLoginClickListener(this));
        // The extra spacing is given in dp, and the multiplier falls back to 1 when it is not
        // positive; for example add 4 with mul 0 gives 4dp extra at 1x.
        if (uiConfig.getPrivacyLineSpacingAdd() != 0f) {
          privacyTextView.setLineSpacing(LayoutUtil.dpToPx(this,
              uiConfig.getPrivacyLineSpacingAdd()), uiConfig.getPrivacyLineSpacingMul() > 0f ?
              uiConfig.getPrivacyLineSpacingMul() : 1f);
        }
        //处理隐私协议
        try {
          // Any failure while applying the privacy text style is printed, and the rest of the
          // styling goes on.
          PrivacyTextHelper.applyStyle(0, uiConfig, privacyTextView);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (uiConfig.getPrivacySize() != 0) {
          privacyTextView.setTextSize(uiConfig.getPrivacySize());
        } else if (uiConfig.getPrivacyDpSize() != 0) {
          privacyTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getPrivacyDpSize());
        }
        if (uiConfig.getPrivacyTextMarginLeft() != 0) {
          LayoutUtil.setLeftMargin(uiConfig.getPrivacyTextMarginLeft(), privacyTextView);
        }
        // The top offset is used only when there is no bottom offset, and the status bar height is
        // added to it; for example a top of 30 with a 24 status bar passes 54 to setTopMargin. A
        // nonzero bottom offset always wins.
        if (uiConfig.getPrivacyTopYOffset() != 0 && uiConfig.getPrivacyBottomYOffset() == 0) {
          int statusBarHeight = LayoutUtil.getStatusBarHeight(this);
          LayoutUtil.setTopMargin(uiConfig.getPrivacyTopYOffset() + statusBarHeight, protocolLayout);
        }
        if (uiConfig.getPrivacyBottomYOffset() != 0) {
          LayoutUtil.setBottomMargin(uiConfig.getPrivacyBottomYOffset(), protocolLayout);
        }

        // A left margin aligns the row to the left; otherwise the row is centered at the bottom.
        if (uiConfig.getPrivacyMarginLeft() != 0) {
          LayoutUtil.setLeftMarginAligned(uiConfig.getPrivacyMarginLeft(), protocolLayout);
        } else {
          LayoutUtil.alignBottomCenter(protocolLayout);
        }
        // The right margin of the privacy text is applied every time, even when it is 0.
        LayoutUtil.setRightMargin(uiConfig.getPrivacyMarginRight(), privacyTextView);
        if (uiConfig.isPrivacyTextGravityCenter()) {
          privacyTextView.setGravity(Gravity.CENTER);
        }
        if (uiConfig.getPrivacyTextLayoutGravity() != 0) {
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) privacyTextView
              .getLayoutParams();
          layoutParams.gravity = uiConfig.getPrivacyTextLayoutGravity();
          privacyTextView.setLayoutParams(layoutParams);
        }
      }
    }
    // The shadow is added only over a video background, at index 1, directly above the player at
    // index 0.
    if (uiConfig.getBackgroundShadow() != null && playerView != null) {
      rootLayout.addView(uiConfig.getBackgroundShadow(), 1);
    }
    ArrayList<LoginUiHelper.CustomViewHolder> customViews = uiConfig.getCustomViewHolders();
    if (customViews != null) {
      // Each custom view is first removed from its current parent, because addView throws if the
      // view already has one. Location 1 goes to the nav bar, 0 to the body and 2 to the root; any
      // other value is not added but still gets the click wrapper, which replaces any click
      // listener already on the view.
      for (LoginUiHelper.CustomViewHolder holder : customViews) {
        if (holder.view != null) {
          if (holder.view.getParent() != null && holder.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.view.getParent()).removeView(holder.view);
          }
          // 1: 导航栏, 0: 主体, 2: 根布局
          if (holder.location == 1) {
            navigationLayout.addView(holder.view);
          } else if (holder.location == 0) {
            bodyLayout.addView(holder.view);
          } else if (holder.location == 2) {
            rootLayout.addView(holder.view);
          }
          if (holder.view != null) {
            CustomViewListenerWrapper clickWrapper = new CustomViewListenerWrapper(this, holder);
            holder.view.setOnClickListener(clickWrapper);
          }
        }
      }
    }
  }

  /**
   * Passes a click on a custom view to its holder's listener while holding the activity only
   * weakly.
   */
  public static final class CustomViewListenerWrapper implements View.OnClickListener {

    public final WeakReference<CmccLoginActivity> activityRef;
    public final LoginUiHelper.CustomViewHolder customViewHolder;

    public CustomViewListenerWrapper(CmccLoginActivity activity, LoginUiHelper.CustomViewHolder viewHolder) {
      activityRef = new WeakReference<CmccLoginActivity>(activity);
      customViewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
      // The listener is given the application context, the activity and the view itself; an
      // exception it throws is printed.
      LoginUiHelper.CustomViewListener customListener = customViewHolder.listener;
      if (customListener != null) {
        try {
          customListener.onClick(activityRef.get().getApplicationContext(), activityRef.get(),
              customViewHolder.view);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Gives LoginUiHelper access to this screen. Every view and the activity are held through weak
   * references, so each method does nothing, or returns a default, once they are gone.
   */
  public static final class LoginUiCallback implements LoginUiHelper.LoginUiCallback {

    public final WeakReference<CmccLoginActivity> activityRef;
    public final WeakReference<CheckBox> checkBoxRef;
    public final WeakReference<RelativeLayout> rootRef;
    public final WeakReference<RelativeLayout> navigationRef;
    public final WeakReference<RelativeLayout> bodyRef;

    public LoginUiCallback(CmccLoginActivity activity, CheckBox checkBox, RelativeLayout rootLayout, RelativeLayout
        navigationLayout, RelativeLayout bodyLayout) {
      activityRef = new WeakReference<CmccLoginActivity>(activity);
      checkBoxRef = new WeakReference<CheckBox>(checkBox);
      rootRef = new WeakReference<RelativeLayout>(rootLayout);
      navigationRef = new WeakReference<RelativeLayout>(navigationLayout);
      bodyRef = new WeakReference<RelativeLayout>(bodyLayout);
    }

    @Override
    public void finishActivity() {
      if (activityRef.get() != null) {
        activityRef.get().finish();
      }
    }

    @Override
    public boolean isPrivacyChecked() {
      // Reports checked when the checkbox has already been collected, so callers are not held up
      // by a screen that no longer exists.
      if (checkBoxRef.get() != null) {
        return checkBoxRef.get().isChecked();
      }
      return true;
    }

    @Override
    public void setPrivacyChecked(boolean isChecked) {
      if (checkBoxRef.get() != null) {
        checkBoxRef.get().setChecked(isChecked);
      }
    }

    /**
     * Location 1 removes from the nav bar, 0 from the body, and any other value from the root,
     * whereas initViews adds to the root only for location 2.
     */
    @Override
    public void removeCustomView(int location, View view) {
      if (location == 1) {
        if (navigationRef.get() != null) {
          navigationRef.get().removeView(view);
        }
      } else if (location == 0) {
        if (bodyRef.get() != null) {
          bodyRef.get().removeView(view);
        }
      } else {
        if (rootRef.get() != null) {
          rootRef.get().removeView(view);
        }
      }
    }
  }

}
