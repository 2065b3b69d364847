/*
 * Collects static helpers that share no state: date formatting, dial and SMS intents, keyboard
 * hiding, tab indicator spacing, checks on phone, bank card and ID formats, package and version
 * queries, and view sizing. Each method needs only its own arguments, and none of them calls
 * another. Those that take a Context or Activity must run while that object is still usable.
 */
package com.obtarel.beautytherapist.constant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 公用的静态方法：时间、电话短信、输入法、TabLayout指示器、版本号、格式校验等
 */
public class Constant {

    //按格式取当前时间
    public static String getSystemCurrentTime(String pattern) {
        // Formats the device's current time. Locale.CHINA affects only pattern letters that depend
        // on the locale, and an invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    //当前月最后一天
    public static String getMonthEndTime(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Moves today to the last day of the current month and keeps the time of day. For example,
        // in a 30-day month the day field becomes 30.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    //拨打电话（跳到拨号界面）
    public static void callTelphone(String phone, Activity activity) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. startActivity throws if no app handles the intent.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    //发送短信
    public static void sendMessage(String phone, String body, Activity activity) {
        // The smsto: scheme targets messaging apps, and the sms_body extra pre-fills the message
        // text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        activity.startActivity(intent);
    }

    //隐藏软键盘
    public static void hideSoftInput(Activity activity) {
        // getCurrentFocus is null when nothing has focus. In that case there is no window token to
        // pass, and the keyboard is left as it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //设置TabLayout指示器左右间距（dp）
    public static void setIndicator(final Context context, final TabLayout tabs, final int leftDip, final int rightDip) {
        // Posted so the work runs after the tabs are laid out and their child views exist.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout tabStrip = null;
                // Tries the private strip field under each name in turn and keeps the first one
                // that can be read. If neither name exists, the method does nothing.
                for (String name : new String[]{"slidingTabIndicator", "mTabStrip"}) {
                    try {
                        Field field = TabLayout.class.getDeclaredField(name);
                        field.setAccessible(true);
                        tabStrip = (LinearLayout) field.get(tabs);
                        break;
                    } catch (Exception e) {
                        tabStrip = null;
                    }
                }
                if (tabStrip == null) {
                    return;
                }
                // Converts dp to pixels using the screen density and truncates the result. For
                // example, 10dp at density 3.0 gives 30px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                        context.getResources().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                        context.getResources().getDisplayMetrics());
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View child = tabStrip.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 makes every tab take an equal share of the strip. The
                    // margins then set each tab in from its neighbours.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        });
    }

    public static String stringResToString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    //手机号：1开头的11位数字
    public static boolean isMobileNO(String mobile) {
        // Needs exactly 11 digits: a leading 1, then a digit from 3 to 9, then nine more digits. A
        // null input gives false.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    //周岁，生日在今天之后时为负数或0
    public static int getAgeByBirthday(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        // Starts from the difference in years and subtracts one if this year's birthday, compared
        // by month and then by day, is still ahead. For example, born on day 15 of a month and
        // checked on day 14 of that month ten years later gives 9.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    //yyyy-MM-dd 转 Date，格式不对时返回null
    public static Date stringToDate(String str) {
        try {
            // The formatter is lenient by default, so an out-of-range field such as month 13 rolls
            // over instead of failing. Only text that cannot be parsed at all gives null.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // Falls back to 0 when the app's own package can't be looked up.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVersionName(Context context) throws Exception {
        // Unlike getVersionCode, this lets a failed lookup reach the caller as an exception.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    //是否安装了微信
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact name match. A null list, an empty list or no
        // match gives false.
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    //打开微信
    public static void openWeiChat(Context context) {
        // getLaunchIntentForPackage gives null when the package is absent or has no launcher
        // entry, and then nothing happens. FLAG_ACTIVITY_NEW_TASK lets a Context that is not an
        // Activity start the launch.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    //银行卡号Luhn校验
    public static boolean isBankNo(String cardId) {
        // Only 15 to 19 digits reach the checksum; null or any other character gives false.
        if (cardId == null || !cardId.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Walks from the rightmost digit and doubles every second one, subtracting 9 from any
        // double above 9. For example, a 7 in a doubled place adds 14 - 9 = 5. The card passes
        // when the total is a multiple of 10.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int n = cardId.charAt(i) - '0';
            if (doubleIt) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    //18位身份证号（含校验位）
    public static boolean isIDCard(String idCard) {
        if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        // The first 17 digits are multiplied by these weights and summed, and the sum mod 11
        // indexes checks. For example, a remainder of 2 requires the last character to be X,
        // compared without regard to case.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == checks[sum % 11];
    }

    //透明状态栏
    public static void setTranslucentBar(Activity activity) {
        // Older platforms lack this flag, so their status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //按设计稿宽高比设置图片大小，宽度为screenWidth
    public static void configImageView(Context context, int designWidth, int designHeight, int screenWidth, ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = screenWidth;
        // Multiplies before dividing to keep precision in integer math. For example, width 1080
        // with a 750×300 design gives 1080*300/750 = 432. A designWidth of 0 throws
        // ArithmeticException.
        params.height = screenWidth * designHeight / designWidth;
        imageView.setLayoutParams(params);
    }
}
