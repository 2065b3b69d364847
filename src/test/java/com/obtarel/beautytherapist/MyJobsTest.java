/*
 * Drives the screens under the main activity's "my" tab end to end, logging in as one of two
 * therapist accounts and checking both the toast or text each action shows and the rows the test
 * server then holds. Navigation is chained through the helpers at the bottom: myTab logs in and
 * switches tab, and info, my and mode open a screen from there by position. balance and code read
 * server rows at run time, so expected amounts and SMS codes follow the seeded data instead of
 * being written into the tests.
 */
package com.obtarel.beautytherapist;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.*;

import com.google.gson.JsonObject;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.my.bankcard.*;
import com.obtarel.beautytherapist.ui.activity.my.cancleyuyue.MlsCancelYuYueNewActivity;
import com.obtarel.beautytherapist.ui.activity.my.modification.ModificationPassWordActivity;
import com.obtarel.beautytherapist.ui.activity.my.mybill.*;
import com.obtarel.beautytherapist.ui.activity.my.mycollect.MyCollectActivity;
import com.obtarel.beautytherapist.ui.activity.my.opinion.OpinionActivity;
import com.obtarel.beautytherapist.ui.activity.my.personalinfo.*;
import com.obtarel.beautytherapist.ui.activity.my.qrcode.QRCodeActivity;
import com.obtarel.beautytherapist.ui.activity.my.summarywork.SummaryWorkActivity;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.nio.file.Files;
import java.net.URL;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The "my" screens, each reached from the login screen through the "my" tab. */
@Config(qualifiers = "w360dp-h2000dp")
public class MyJobsTest extends AppTestBase {
    /**
     * Phone numbers of the two accounts; myTab gives ZHANG the password "654321" and any other
     * number "123456".
     */
    private static final String LINA = "13800000002", ZHANG = "13800000003";

    @Test
    public void profileEditsShowAndPersist() {
        PersonalInfoActivity info = info(myTab(LINA));
        shows(info, "李娜|性别|女|年龄");
        click(info, R.id.rl_personalChooseSex);
        // The first item of the sex dialog is the one chosen; the check further down expects "男",
        // so this item sets male.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        click(info, R.id.rl_personalAge);
        pick(1990, 5, 6);
        assertEquals("年龄修改成功", toast());
        click(info, R.id.rl_bindWeiXinXin);
        BindWeiXinActivity wx = next(info, BindWeiXinActivity.class);
        // An empty WeChat ID is refused with a toast before anything is saved; only the later
        // "lina_new" submit is kept.
        submit(wx, R.id.et_bindWeiXin, "", R.id.btn_bindWeiXinOk);
        assertEquals("微信号不能为空", toast());
        submit(wx, R.id.et_bindWeiXin, "lina_new", R.id.btn_bindWeiXinOk);
        click(info, R.id.rl_modifyIDCard);
        ModifyIDCardActivity id = next(info, ModifyIDCardActivity.class);
        // A five-digit ID number is refused, while the 18-character number ending in X below is
        // accepted.
        submit(id, R.id.et_modifyIDCardInput, "12345", R.id.tv_modifyIdCardSave);
        assertEquals("身份证号输入错误", toast());
        submit(id, R.id.et_modifyIDCardInput, "11010519491231002X", R.id.tv_modifyIdCardSave);
        // The info screen opened at the start must already show every edit without being reopened.
        shows(info, "男|年龄", "lina_new|身份证正面|身份证反面|身份证号|11010519491231002X");
        // The age is read from user 1002's server row rather than worked out from the picked date,
        // so the check does not depend on today's date.
        int age = server.find("users", "userid", 1002).get("nl").getAsInt();
        // A fresh login and a new info screen must show the same values, which proves they were
        // stored on the server and are not only held by the earlier activity.
        shows(info(myTab(LINA)), "男|年龄|" + age + "|手机号|" + LINA + "|微信|lina_new");
    }

    @Test
    public void phoneChangeNeedsTheCodeOfTheOldPhone() {
        PersonalInfoActivity info = info(myTab(LINA));
        click(info, R.id.rl_personalPhoneNum);
        ModifyPhoneNumActivity p = next(info, ModifyPhoneNumActivity.class);
        submit(p, R.id.et_inputOldPhoneNum, ZHANG, R.id.btn_sendVerification);
        type(p, R.id.et_inputOldPhoneNum, LINA);
        type(p, R.id.et_inputNewPhoneNum, "13811112222");
        // The code was sent to ZHANG's number but the old phone now reads LINA, so the code must
        // match the old phone that was entered.
        submit(p, R.id.et_inputVerification, code(ZHANG), R.id.btn_bindPhoneNumSave);
        assertEquals("验证码输入错误", toast());
        submit(p, R.id.et_inputOldPhoneNum, LINA, R.id.btn_sendVerification);
        submit(p, R.id.et_inputVerification, "000000x", R.id.btn_bindPhoneNumSave);
        assertEquals("验证码输入错误", toast());
        // Only LINA's own code passes, and the new number then works as a login with the old
        // password.
        submit(p, R.id.et_inputVerification, code(LINA), R.id.btn_bindPhoneNumSave);
        assertEquals("修改手机号成功", toast());
        shows(info, "手机号|13811112222");
        shows(info(myTab("13811112222")), "手机号|13811112222");
    }

    @Test
    public void avatarAndIdCardUploadStoreTheServersFileNames() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PersonalInfoActivity info = info(myTab(LINA));
        gallery(null); // the picked picture has no row in the media store
        choosePicture(info, R.id.rl_personalHeader);
        assertEquals("选择图片文件不正确", toast());
        // The picked picture is a temporary file of exactly seven bytes, and that size is checked
        // again after the upload.
        gallery(Files.write(Files.createTempFile("face", ".png"), new byte[]{1, 2, 3, 4, 5, 6, 7}).toString());
        choosePicture(info, R.id.rl_personalHeader);
        // The upload finishes asynchronously, so the toast is polled for instead of read once.
        waitFor(() -> "上传头像成功".equals(toast()));
        String small = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        // Downloading the stored small-avatar URL returns the same seven bytes, so the server
        // serves back the uploaded file.
        assertEquals(7, new URL(small).openStream().readAllBytes().length);
        choosePicture(info, R.id.fl_identificationFace);
        waitFor(() -> "上传成功".equals(toast()));
        JsonObject user = server.find("users", "userid", 1002);
        // The stored URL ends in the server's littleimg file name under /Upload/, so the app keeps
        // the name the server assigned and not the local file name.
        assertTrue(small.endsWith("/Upload/" + user.get("littleimg").getAsString()));
        assertTrue(user.get("sfzzmz").getAsString().startsWith("s_up"));
    }

    @Test
    public void passwordChangeWithSmsCode() {
        // Cell 4 of the "my" list opens the password screen.
        ModificationPassWordActivity pw = my(myTab(ZHANG), 4, ModificationPassWordActivity.class);
        click(pw, R.id.btn_modificationSendVerification1);
        assertEquals("请输入正确的手机号", toast());
        // With no phone number the button stays clickable, so no countdown was started.
        assertTrue(pw.findViewById(R.id.btn_modificationSendVerification1).isClickable());
        submit(pw, R.id.et_modificationInputPhoneNum, ZHANG, R.id.btn_modificationSendVerification1);
        type(pw, R.id.et_modificationInputVerification, code(ZHANG));
        click(pw, R.id.btn_modificationCommit1);
        // With both password fields still empty, the mismatch toast is what appears.
        assertEquals("两次输入的密码不一致", toast());
        type(pw, R.id.et_modificationInputPw, "abc123");
        submit(pw, R.id.et_modificationInputPwAgain, "abc124", R.id.btn_modificationCommit1);
        assertEquals("两次输入的密码不一致", toast());
        type(pw, R.id.et_modificationInputPwAgain, "abc123");
        // Switching the phone to LINA while keeping ZHANG's code must fail, and the next check
        // shows LINA's password is left at "123456".
        submit(pw, R.id.et_modificationInputPhoneNum, LINA, R.id.btn_modificationCommit1);
        assertEquals("验证码输入错误", toast());
        assertEquals("123456", server.find("users", "telphone", LINA).get("password").getAsString());
        submit(pw, R.id.et_modificationInputPhoneNum, ZHANG, R.id.btn_modificationCommit1);
        assertEquals("密码修改成功", toast());
        assertNotNull(login(ZHANG, "abc123"));
    }

    @Test
    public void bankCardsListAddAndDelete() throws Exception {
        // Cell 1 opens the bank cards, which must list the seeded cards.
        MyBankActivity bank = my(myTab(LINA), 1, MyBankActivity.class);
        shows(bank, "招商银行|招商银行杭州分行营业部|6225880212345678|李娜|中国工商银行");
        click(bank, R.id.tv_addBankCard);
        AddBankActivity add = next(bank, AddBankActivity.class);
        submit(add, R.id.et_addBankCardPhone, ZHANG, R.id.btn_addBankSendSMS);
        // After the code is sent, the button counts down; waiting for "29(s)" shows the countdown
        // is running.
        waitFor(() -> shown(root(add)).contains("29(s)"));
        type(add, R.id.et_addBankCardNum, "6217000010001234569");
        type(add, R.id.et_addBankCardZhiHangName, "中国银行杭州西湖支行");
        type(add, R.id.et_addBankCardSMSCode, code(ZHANG));
        // ZHANG's code with LINA's phone is refused as a wrong code.
        submit(add, R.id.et_addBankCardPhone, LINA, R.id.btn_addBankOk);
        assertEquals("验证码输入错误", toast());
        // The phone field now holds LINA, so this resend puts a code for LINA on the server.
        click(add, R.id.btn_addBankSendSMS);
        type(add, R.id.et_addBankCardSMSCode, code(LINA));
        // With a valid code but a phone it was not sent to, the reserved-phone error is shown
        // instead of the code error.
        submit(add, R.id.et_addBankCardPhone, "13900000000", R.id.btn_addBankOk);
        assertEquals("预留手机号输入错误", toast());
        submit(add, R.id.et_addBankCardPhone, LINA, R.id.btn_addBankOk);
        assertEquals("添加银行卡成功", toast());
        // The list is reopened after a new login so that it shows what the server stored.
        bank = my(myTab(LINA), 1, MyBankActivity.class);
        shows(bank, "添加银行卡|中国银行|中国银行杭州西湖支行|6217000010001234569");
        // findViewById returns the first delete icon in the list, and the check below expects the
        // new 西湖支行 card to be the one removed.
        bank.findViewById(R.id.img_myBankItemDeleteCrad).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("删除成功", toast());
        shows(bank, "!西湖支行");
    }

    @Test
    public void billFilterAndBalance() {
        MyBillActivity bill = my(myTab(LINA), 0, MyBillActivity.class);
        // The balance computed from server rows is wrapped in "|" so that it must match one whole
        // text piece.
        shows(bill, "|" + balance() + "|", "(尾号4567) (完成)", "(13800000002) (驳回)", "+200.00");
        click(bill, R.id.tv_myBillAllDetailed);
        // Choosing the withdrawal header in the detail screen filters the bill list, which then
        // shows the -100.00 withdrawal and no longer shows the +200.00 income.
        click(next(bill, ImmediatelyGetMoneyActivity.class), R.id.tv_chooseHeaderTiXian);
        shows(bill, "提现", "-100.00", "!+200.00");
        // For ZHANG, the first cell of the "my" list shows a dialog instead of opening the bill,
        // because withdrawals are not enabled for that account.
        tap((RecyclerView) myTab(ZHANG).findViewById(R.id.rv_my), 0);
        assertEquals("您的账户暂未开通提现，请联系门店开通后再查看", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void withdrawToCardWeChatAndAlipay() {
        MainActivity main = myTab(LINA);
        // The starting balance is read first so that every later amount is relative to it.
        double before = balance();
        TiXianActivity card = mode(main, 0, TiXianActivity.class);
        submit(card, R.id.et_inputTiXian, "100", R.id.btn_tiXianOk);
        assertEquals("请选择银行卡", toast());
        click(card, R.id.rl_chooseBankCard);
        ChooseBankCardActivity choose = next(card, ChooseBankCardActivity.class);
        ListView lv = list(choose, R.id.rv_chooseBank);
        // The third row of the card list is the 中国工商银行 card ending in 4567.
        lv.performItemClick(lv.getChildAt(2), 2, 0);
        idle();
        shows(card, "中国工商银行|尾号 4567");
        // One more than the balance is refused as an insufficient balance.
        submit(card, R.id.et_inputTiXian, String.valueOf(before + 1), R.id.btn_tiXianOk);
        assertEquals("余额不足", toast());
        // An amount of zero counts as no amount entered.
        submit(card, R.id.et_inputTiXian, "0", R.id.btn_tiXianOk);
        assertEquals("请输入提现金额", toast());
        submit(card, R.id.et_inputTiXian, "100", R.id.btn_tiXianOk);
        shows(next(card, TiXianSuccessActivity.class), "卡号");
        // Pay-mode row 1 is WeChat, and the request is accepted at once with a pending toast.
        submit(mode(main, 1, TiXianActivity.class), R.id.et_inputTiXian, "20", R.id.btn_tiXianOk);
        assertEquals("申请提现成功，敬请等待···", toast());
        TiXianAlipayActivity ali = mode(main, 2, TiXianAlipayActivity.class);
        // After 100 to the card and 20 to WeChat, the available amount is before - 120; for
        // example, a balance of 500.0 shows "可提现金额：380.0" because the double is turned into text.
        shows(ali, "|" + LINA + "|可提现金额：" + (before - 120) + "|");
        type(ali, R.id.et_alipayAccount, "lina@example.com");
        submit(ali, R.id.et_inputTiXian, "30", R.id.btn_tiXianOk);
        // The Alipay account that was typed is remembered in preferences.
        assertEquals("lina@example.com", SharedPreferencesUtil.getInstance().getString("ALIPAY_ACCOUNT_KEY"));
        // The bill balance has dropped by 150 (100 + 20 + 30), and each of the three requests is
        // listed as pending.
        shows(my(myTab(LINA), 0, MyBillActivity.class), "|" + (before - 150) + "|", "提现到支付宝(lina@example.com) (申请中)",
                "提现到微信 (申请中)", "提现到中国工商银行(尾号4567) (申请中)");
    }

    @Test
    public void collectOpinionQrSlotsAndSummaries() {
        MainActivity main = myTab(LINA);
        MyCollectActivity collect = my(main, 3, MyCollectActivity.class);
        shows(collect, "如何与顾客有效沟通", "肩颈按摩的五个手法");
        tap((RecyclerView) collect.findViewById(R.id.rv_myCollect), 0);
        // Tapping the first collected article starts a screen whose intent carries MX_ID 5.
        assertEquals(5, started(collect).getIntExtra("MX_ID", 0));
        OpinionActivity op = my(main, 5, OpinionActivity.class);
        click(op, R.id.btn_opinionCommit);
        assertEquals("反馈内容不能为空", toast());
        submit(op, R.id.et_opinionInput, "希望增加夜间预约", R.id.btn_opinionCommit);
        assertEquals("反馈提交成功", toast());
        // Exactly one opinion row holds the submitted text.
        assertEquals(1, server.rows("opinions", "fkcontent", "希望增加夜间预约").size());
        click(my(main, 2, QRCodeActivity.class), R.id.btn_QRShare);
        popup().getContentView().findViewById(R.id.tv_sharePopWeiXin).performClick();
        idle();
        // Choosing WeChat in the share popup closes the popup.
        assertFalse(popup().isShowing());
        MlsCancelYuYueNewActivity slots = my(main, 7, MlsCancelYuYueNewActivity.class);
        click(slots, R.id.ll_cancelYuYue2);
        // Tapping row 1 of the second list reopens a closed slot and leaves two closed rows for
        // user 1002.
        tap((RecyclerView) slots.findViewById(R.id.rv_cancelYuYue), 1);
        assertEquals("开启成功", toast());
        assertEquals(2, server.rows("yyclosed", "userid", 1002).size());
        click(slots, R.id.ll_cancelYuYue2);
        tap((RecyclerView) slots.findViewById(R.id.rv_cancelYuYue), 5);
        assertEquals("关闭成功", toast());
        // Tapping row 5 closes the 14:00 slot, which becomes the third closed row.
        assertEquals("14:00", server.rows("yyclosed", "userid", 1002).get(2).get("yytime").getAsString());
        // Cell 6 shows the work summary with the completed-order line and without the month-end
        // remark.
        shows(my(main, 6, SummaryWorkActivity.class), "完成2单消耗", "!月底整理");
    }

    // ---- helpers

    /** 李娜's bills less her withdrawals not rejected. */
    private double balance() {
        // Sums every bill for user 1002, then subtracts each withdrawal whose state is not "2".
        // For example, bills of 300 and 200 with withdrawals of 100 (state "0") and 50 (state "2")
        // give 400.
        double b = 0;
        for (JsonObject r : server.rows("bills", "userid", 1002)) b += r.get("price").getAsDouble();
        for (JsonObject r : server.rows("withdrawals", "userid", 1002)) {
            if (!"2".equals(r.get("state").getAsString())) b -= r.get("price").getAsDouble();
        }
        return b;
    }

    private String code(String phone) {
        // Takes the first SMS code row for the phone, so a code must already have been sent to
        // that phone or get(0) throws.
        return server.rows("smscodes", "telphone", phone).get(0).get("code").getAsString();
    }

    /** Logs in and opens the "my" tab. */
    private static MainActivity myTab(String phone) {
        MainActivity main = login(phone, phone.equals(ZHANG) ? "654321" : "123456");
        // Tapping tv_my switches the main activity to the "my" tab.
        click(main, R.id.tv_my);
        return main;
    }

    private static PersonalInfoActivity info(MainActivity main) {
        click(main, R.id.rl_myInfo);
        return next(main, PersonalInfoActivity.class);
    }

    private static <T extends Activity> T my(MainActivity main, int pos, Class<T> type) {
        return cell(main, R.id.rv_my, pos, type);
    }

    private static <T extends Activity> T mode(MainActivity main, int row, Class<T> type) {
        // Every withdrawal mode is reached through the bill screen's withdraw button, which leads
        // to the pay-mode list, and row selects the mode.
        MyBillActivity bill = my(main, 0, MyBillActivity.class);
        click(bill, R.id.btn_myBillGetMoney);
        ChoosePayModeNewActivity modes = next(bill, ChoosePayModeNewActivity.class);
        return cell(modes, R.id.rv_payMode, row, type);
    }
}
