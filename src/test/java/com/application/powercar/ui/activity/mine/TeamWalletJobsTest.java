/*
 * Robolectric tests for the screens behind the mine tab's VIP row: team counts and member lists,
 * the wallet's bills over a date range, the cash and bean withdrawal forms, and the daily reward.
 * Each test opens its screen through fromMine. It then reads shown text, toasts and dialogs, and
 * checks or edits the test server's user record through server.server.user(mobile). The submit and
 * refusedTo helpers fill the withdrawal forms and follow a refusal dialog to the screen it starts.
 * refusedTo reads the latest dialog, so it must run right after the submit that produced the
 * refusal.
 */
package com.application.powercar.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.mine.team.AwardActivity;
import com.application.powercar.ui.activity.mine.team.NewTeamActivity;
import com.application.powercar.ui.activity.mine.team.NewTeamSecondaryActivity;
import com.application.powercar.ui.activity.mine.team.NewTxRecordActivity;
import com.application.powercar.ui.activity.mine.team.WalletActivity;
import com.application.powercar.ui.activity.setting.AccountSafeActivity;
import com.application.powercar.ui.activity.setting.BindBankCardActivity;
import com.application.powercar.ui.activity.setting.RealNameActivity;
import com.google.gson.JsonObject;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Jobs 34-38: my team, the wallet, withdrawing cash and beans, rewards; all from the mine tab's VIP row. */
public class TeamWalletJobsTest extends AppTest {

    /** Logs in, opens the mine tab and taps the VIP row's item (团队, 账单, 提现, 奖励). */
    private <T extends Activity> T fromMine(String mobile, int item, Class<T> cls) {
        // The item id is looked up inside ic_my_vip because the same ids, such as item_one, also
        // sit in other rows like ic_my_order, and a search from the whole page could find the
        // wrong one.
        click(mine(mobile).findViewById(R.id.ic_my_vip).findViewById(item));
        // The VIP items are tapped on the home screen, so home is the activity whose next started
        // screen is followed.
        return follow(home, cls);
    }

    /** Types the amount, picks the method (0 = none) and taps the submit button. */
    private static void submit(Activity a, String amount, int method) {
        ((EditText) a.findViewById(R.id.et_draw_money)).setText(amount);
        // Passing 0 leaves the payment method unchosen, which the validation test needs to reach
        // the choose-a-method message.
        if (method != 0) {
            click(a.findViewById(method));
        }
        // The tap comes last so the form reads the amount and method set just above.
        click(a.findViewById(R.id.btn_draw_money));
    }

    /** The server's refusal shows in a dialog; confirming it opens the screen that mends it. */
    private static void refusedTo(Activity a, String message, Class<?> next) {
        // Only the most recent dialog is read, so this must run before anything else opens a
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tv_message_message));
        click(dialog.findViewById(R.id.tv_message_confirm));
        // getNextStartedActivity removes the oldest queued intent, so each refusal has to be
        // checked before another one queues a second intent on the same activity.
        assertEquals(next.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myTeamShowsItsCountsAndTheMembersOfEachLevel() {
        // The first account's team: one member counted under each of three counters, none under
        // tv_2_1.
        NewTeamActivity team = fromMine("13800000001", R.id.item_one, NewTeamActivity.class);
        assertEquals("1人", text(team, R.id.tv_1_1));
        assertEquals("1人", text(team, R.id.tv_1_2));
        assertEquals("0人", text(team, R.id.tv_2_1));
        assertEquals("1人", text(team, R.id.tv_2_2));
        assertEquals("2", text(team, R.id.tv_total2));

        // ll_1_1 opens the first-level list, whose title repeats the count shown in tv_1_1.
        click(team.findViewById(R.id.ll_1_1));
        NewTeamSecondaryActivity fans = follow(team, NewTeamSecondaryActivity.class);
        assertEquals("一级粉丝(1人)", text(fans, R.id.tv_title));
        RecyclerView list = fans.findViewById(R.id.ry_my_team);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("会员：李女士", text(row(list, 0), R.id.tv_team_personal_name));
        assertEquals("13800000002", text(row(list, 0), R.id.tv_team_phone));

        // the second level is the team of the first level's members: 李女士 brought in 王先生
        click(team.findViewById(R.id.ll_2_2));
        NewTeamSecondaryActivity second = follow(team, NewTeamSecondaryActivity.class);
        // The title's count of 1 matches tv_2_2 on the team screen.
        assertEquals("二级消费商(1人)", text(second, R.id.tv_title));
        list = second.findViewById(R.id.ry_my_team);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("会员：王先生", text(row(list, 0), R.id.tv_team_personal_name));
    }

    @Test
    public void theWalletShowsTheBillsAndTheirTotalForAChosenRange() {
        // The wallet opens with a default range that already holds both bills of this account.
        WalletActivity wallet = fromMine("13800000001", R.id.item_two, WalletActivity.class);
        RecyclerView bills = wallet.findViewById(R.id.ry_wallet_list);
        assertEquals(2, bills.getAdapter().getItemCount());
        assertEquals("订单号：W1001", text(row(bills, 0), R.id.wallet_order_number));
        assertEquals("+100.00", text(row(bills, 0), R.id.tv_wallet_order_money));
        assertEquals("提现", text(row(bills, 1), R.id.tv_wallet_remark));
        // The total is the sum over the shown bills: W1001 adds +100.00 and the withdrawal takes
        // away 50.00, giving 50.00.
        assertEquals("50.00", text(wallet, R.id.tv_receive_money));
        // tv_last_month shows the start of the range and tv_this_month its end.
        assertEquals("2020-01-06", text(wallet, R.id.tv_last_month));

        click(wallet.findViewById(R.id.tv_last_month));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.dp_date_picker)).updateDate(2026, 11, 3);
        click(dialog.findViewById(R.id.tv_date_confirm));
        assertEquals("2026-12-03", text(wallet, R.id.tv_last_month));
        // The range only applies when btn_wallet_select is tapped, and the same adapter is
        // refilled, so bills still points at the live list.
        click(wallet.findViewById(R.id.btn_wallet_select));
        assertEquals(1, bills.getAdapter().getItemCount());
        assertEquals("订单号：W1002", text(row(bills, 0), R.id.wallet_order_number));
        // With only W1002 left, the total becomes that bill alone, -50.00, which shows it was the
        // 50.00 withdrawal.
        assertEquals("-50.00", text(wallet, R.id.tv_receive_money));
    }

    @Test
    public void aFutureDateIsRefusedAsTheWalletRange() {
        WalletActivity wallet = fromMine("13800000001", R.id.item_two, WalletActivity.class);
        Calendar today = Calendar.getInstance(), tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The second message depends on which field tomorrow overflows: on the last day of a year
        // the year grows, on the last day of another month the month grows, and otherwise only the
        // day does. For example, tomorrow in a new month of the same year selects the month
        // message.
        String[] messages = {"超过当前年份，修改无效", tomorrow.get(Calendar.YEAR) > today.get(Calendar.YEAR) ? "超过当前年份，修改无效"
                : tomorrow.get(Calendar.MONTH) > today.get(Calendar.MONTH) ? "超过当前月份，修改无效" : "超过当前天数，修改无效"};
        // later[0] is one year ahead and pairs with messages[0]; tomorrow pairs with messages[1].
        Calendar[] later = {Calendar.getInstance(), tomorrow};
        later[0].add(Calendar.YEAR, 1);
        for (int n = 0; n < later.length; n++) {
            click(wallet.findViewById(R.id.tv_this_month));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((DatePicker) dialog.findViewById(R.id.dp_date_picker)).updateDate(later[n].get(Calendar.YEAR),
                    later[n].get(Calendar.MONTH), later[n].get(Calendar.DAY_OF_MONTH));
            click(dialog.findViewById(R.id.tv_date_confirm));
            // Each refused date is reported only by a toast, so the latest toast is read after
            // each confirm.
            assertEquals(messages[n], ShadowToast.getTextOfLatestToast());
        }
        // After both refusals the end date still shows today, with the month shifted from
        // zero-based and both fields zero-padded: month index 2 on day 5 gives -03-05.
        assertEquals(today.get(Calendar.YEAR) + String.format("-%02d-%02d", today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH)), text(wallet, R.id.tv_this_month));
    }

    @Test
    public void withdrawCashLowersTheBalanceAndShowsInTheRecords() {
        WithDrawActivity draw = fromMine("13800000001", R.id.item_three, WithDrawActivity.class);
        // The first account starts with a balance of 300.00, all of which can be withdrawn.
        assertEquals("¥300.00", text(draw, R.id.tv_user_all_money));
        assertEquals("可提现金额:¥300.00", text(draw, R.id.tv_user_can_draw_money));
        submit(draw, "50", R.id.rb_ali);
        assertEquals("提交成功，请耐心等待审核！", ShadowToast.getTextOfLatestToast());
        // The balance is checked on the server record as well as on screen: 300.00 minus 50 gives
        // 250.00.
        assertEquals("250.00", server.server.user("13800000001").get("money").getAsString());
        assertEquals("¥250.00", text(draw, R.id.tv_user_all_money));

        click(draw.findViewById(R.id.tv_draw_record));
        TxRecordActivity records = follow(draw, TxRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rl_record);
        // The two records already held plus the new one make three, and the new withdrawal is the
        // last row, index 2, still waiting for transfer.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("¥50.00", text(row(list, 2), R.id.tv_price));
        assertEquals("待转账", text(row(list, 2), R.id.tv_status));
    }

    @Test
    public void withdrawBeansLowersTheBeansAndShowsInTheBeanRecords() {
        WithDrawActivity draw = fromMine("13800000001", R.id.item_three, WithDrawActivity.class);
        click(draw.findViewById(R.id.tv_exchange));
        WithDrawJdActivity beans = follow(draw, WithDrawJdActivity.class);
        assertEquals("500", text(beans, R.id.tv_user_all_money));
        assertEquals("可提现鲸豆:500", text(beans, R.id.tv_user_can_draw_money));
        ((EditText) beans.findViewById(R.id.et_draw_money)).setText("100");
        assertEquals("10", text(beans, R.id.et_real_money));
        submit(beans, "100", R.id.rb_bank);
        assertEquals("提交成功，请耐心等待审核！", ShadowToast.getTextOfLatestToast());
        // 500 beans minus the 100 withdrawn leaves 400 on the server and on screen.
        assertEquals(400, server.server.user("13800000001").get("beans").getAsInt());
        assertEquals("400", text(beans, R.id.tv_user_all_money));

        click(beans.findViewById(R.id.tv_draw_record));
        NewTxRecordActivity records = follow(beans, NewTxRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rl_record);
        assertEquals(3, list.getAdapter().getItemCount());
        // The bean record lists the converted money, 10.00 for 100 beans, not the bean count.
        assertEquals("¥10.00", text(row(list, 2), R.id.tv_price));
        assertEquals("待转账", text(row(list, 2), R.id.tv_status));
    }

    @Test
    public void theWithdrawFormsCheckAmountAndMethodBeforeSending() {
        WithDrawActivity draw = fromMine("13800000001", R.id.item_three, WithDrawActivity.class);
        // A lone decimal point gets the same below-minimum message as 5, and 20 passes the amount
        // checks only to stop at the missing method.
        String[][] cash = {{"", "请输入提现金额！"}, {"5", "提现金额不足10元！"}, {".", "提现金额不足10元！"}, {"20", "请选择提现方式!"}};
        for (String[] c : cash) {
            submit(draw, c[0], 0);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Withdraw-all fills the whole balance as 300, without decimals.
        click(draw.findViewById(R.id.tv_draw_all_money));
        assertEquals("300", text(draw, R.id.et_draw_money));
        click(draw.findViewById(R.id.tv_exchange));
        WithDrawJdActivity beans = follow(draw, WithDrawJdActivity.class);
        // Beans have their own minimum of 10, so 9 is refused.
        String[][] bean = {{"", "请输入提现鲸豆！"}, {"9", "提现鲸豆不足10个！"}, {"20", "请选择提现方式!"}};
        for (String[] b : bean) {
            submit(beans, b[0], 0);
            assertEquals(b[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused attempts reached the server: money and beans are unchanged.
        JsonObject user = server.server.user("13800000001");
        assertEquals("300.00", user.get("money").getAsString());
        assertEquals(500, user.get("beans").getAsInt());
    }

    @Test
    public void theServersWithdrawRulesOpenTheScreenThatMendsThem() {
        // The third account lacks real-name info and payment bindings, so each rule can be met in
        // turn.
        WithDrawActivity draw = fromMine("13800000003", R.id.item_three, WithDrawActivity.class);
        submit(draw, "20", R.id.rb_ali);
        refusedTo(draw, "请先完成实名认证", RealNameActivity.class);
        JsonObject user = server.server.user("13800000003");
        // A real_name_info object with status 1 is added to the server's record, which clears the
        // first rule, so the next submit reaches the Alipay binding check.
        JsonObject realName = new JsonObject();
        realName.addProperty("status", 1);
        user.add("real_name_info", realName);
        submit(draw, "20", R.id.rb_ali);
        refusedTo(draw, "请先绑定支付宝账号", AccountSafeActivity.class);
        // Switching to bank changes which binding is checked, so the bank-card refusal follows.
        submit(draw, "20", R.id.rb_bank);
        refusedTo(draw, "请先绑定银行卡", BindBankCardActivity.class);
        // 80.00 is this account's balance, unchanged by the three refusals.
        assertEquals("80.00", user.get("money").getAsString());

        click(draw.findViewById(R.id.tv_exchange));
        WithDrawJdActivity beans = follow(draw, WithDrawJdActivity.class);
        // 50 beans are given so that a request for 20 clears the amount checks and reaches the
        // server's rules.
        user.addProperty("beans", 50);
        submit(beans, "20", R.id.rb_bank);
        refusedTo(beans, "请先绑定银行卡", BindBankCardActivity.class);
        // With level 0 the membership refusal shows although the bank card is still unbound, so
        // the server checks membership before the bank card.
        user.addProperty("level", 0);
        submit(beans, "20", R.id.rb_bank);
        refusedTo(beans, "开通会员后才能提现", NewVipActivity.class);
        // The cash form, still alive behind the bean form, gets the same membership refusal.
        submit(draw, "20", R.id.rb_bank);
        refusedTo(draw, "开通会员后才能提现", NewVipActivity.class);
        assertEquals(50, user.get("beans").getAsInt());
    }

    @Test
    public void claimTheDaysRewardOnceIntoTheBalance() {
        // The reward screen shows two amounts and one recommended shop for this account.
        AwardActivity award = fromMine("13800000001", R.id.item_four, AwardActivity.class);
        assertEquals("10元", text(award, R.id.tv_big));
        assertEquals("1元", text(award, R.id.tv_small));
        assertEquals("已推荐门店：1家", text(award, R.id.tv_shop_num));
        click(award.findViewById(R.id.btn_award));
        RxDialogSureCancel dialog = (RxDialogSureCancel) ShadowDialog.getLatestDialog();
        // The dialog's text has no id, so it is reached by position: the content view's first
        // child holds the lines, and its second child is the offer.
        ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        String offered = ((TextView) box.getChildAt(1)).getText().toString();
        // The offer is matched against any whole amount from 1 to 10 rather than one fixed value.
        assertTrue(offered, offered.matches("可领取([1-9]|10)元"));
        click(dialog.getSureView());
        // Stripping the non-digits turns an offer such as 可领取7元 into 7.
        int amount = Integer.parseInt(offered.replaceAll("\\D", ""));
        assertEquals("领取成功，获得" + amount + "元", ShadowToast.getTextOfLatestToast());
        // The claimed amount is added to the 300 balance, compared as a double with a small
        // tolerance.
        assertEquals(300 + amount, server.server.user("13800000001").get("money").getAsDouble(), 0.001);
        // After one claim the button reports that nothing is left to claim.
        assertEquals("可领取金额不足", text(award, R.id.btn_award));
    }
}
