package privacy;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

import loginui.ProtocolClickableSpan;

/**
 * The privacy text of the quick-login pages: the operator's terms as a link that opens
 * ProtocolDetailActivity. type is the operator page; 0 is China Mobile, the only one here.
 */
public final class PrivacyTextHelper {

    private static final String CMCC_TERMS = "《中国移动认证服务条款》";
    private static final String CMCC_TERMS_URL = "https://agreement.example/eye/operatorTerms.html";

    /**
     * Shows the privacy text on the page's textView, with its link clickable.
     */
    public static void applyStyle(int type, UnifyUiConfig config, TextView textView) {
        textView.setText(buildPrivacyText(type, config, "登录即同意", "并授权获取本机号码", false));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * prefix, the terms link, suffix. The link reports to the config's ClickEventListener as entry
     * 0; isDialog is true for the text of the privacy dialog, which reads the same.
     */
    public static CharSequence buildPrivacyText(int type, UnifyUiConfig config, String prefix, String suffix, boolean isDialog) {
        SpannableStringBuilder text = new SpannableStringBuilder(prefix);
        int start = text.length();
        text.append(CMCC_TERMS);
        text.setSpan(new ProtocolClickableSpan(config.getClickEventListener(), CMCC_TERMS_URL, CMCC_TERMS, 0),
                start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text.append(suffix);
    }
}
