package com.zy.qudadid;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.lcpassenger.R;
import com.zy.app.CarAppConts;
import com.zy.qudadid.ui.activity.IntegralActivity;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.activity.MyCouponActivity;
import com.zy.qudadid.ui.activity.MyWalletActivity;
import com.zy.qudadid.ui.activity.WebViewActivity;
import com.zy.qudadid.utils.UserUtil;
import com.zy.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.zy.qudadid.TestApp.next;
import static com.zy.qudadid.TestApp.started;
import static com.zy.qudadid.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Wallet, coupons, points mall and shop, and the reload rule of their lists. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class WalletShopTest {

    /**
     * Server-side record for the logged-in mobile number; changing its fields changes what the
     * server answers.
     */
    private StandInServer.User user;

    @Before
    public void setUp() {
        // Reset and log in first, then fetch the same user record that the app's requests are
        // answered from.
        TestApp.setUp();
        TestApp.login();
        user = TestApp.SERVER.user(TestApp.MOBILE);
    }

    /** Clicks a side-menu row of the main screen and opens the screen it starts, which must be a type. */
    private static <T extends Activity> T fromMenu(int rowId, Class<T> type) {
        // setup() creates, starts and resumes the activity, so the menu rows exist and can be
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(rowId).performClick();
        return next(main, type);
    }

    /** The data rows of a list (the base adapter adds a footer row). */
    private static int rows(RecyclerView list) {
        // Measuring and laying out a 1080x4000 area makes the list bind child views, so
        // findViewByPosition can return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Subtracts the footer, for example four items for three goods give 3.
        return list.getAdapter().getItemCount() - 1;
    }

    private static RecyclerView tabList(IntegralActivity mall, int tab) {
        // Clicks the tab, flushes pending work once, and returns the list of the last non-hidden
        // fragment that has a view; if none matches, this throws.
        mall.findViewById(tab).performClick();
        // The condition is true at once with a zero timeout, so this only runs queued tasks such
        // as the fragment transaction.
        TestApp.idleUntil(() -> true, 0);
        View shown = null;
        for (android.support.v4.app.Fragment f : mall.getSupportFragmentManager().getFragments()) {
            // Tabs that are switched away stay in the manager but hidden, so only a visible one
            // with a view counts.
            if (!f.isHidden() && f.getView() != null) {
                shown = f.getView();
            }
        }
        return shown.findViewById(R.id.recyclerView);
    }

    @Test
    public void walletShowsTheServerBalanceAndOpensTheCoupons() {
        // Kept to restore in finally, because the server user is shared across tests.
        String balance = user.account;
        user.account = "66.80";
        try {
            MyWalletActivity wallet = fromMenu(R.id.rlWallet, MyWalletActivity.class);
            TextView money = wallet.findViewById(R.id.txtMoney);
            // Waits up to ten seconds for the loaded balance to be displayed.
            TestApp.idleUntil(() -> money.getText().toString().equals("66.80"), 10000);
            // The same balance must also reach the locally stored user.
            assertEquals("66.80", new UserUtil(wallet).getUser().account);

            wallet.findViewById(R.id.rlQuan).performClick();
            started(wallet, MyCouponActivity.class);
        } finally {
            user.account = balance;
        }
    }

    @Test
    public void couponsListTheUsersCouponsOrNone() {
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // Waits until the list shows one row for each coupon the server holds.
        TestApp.idleUntil(() -> rows(list) == user.coupons.size(), 10000);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("出租车券", text(first, R.id.txtName));
        assertEquals("出租车", text(first, R.id.txtType));
        assertEquals("有效期至：2030-12-31", text(first, R.id.txtDate));
        assertEquals("5", text(first, R.id.txtPrice));

        // Copied before clearing so that finally can put the coupons back.
        List<StandInServer.Coupon> owned = new ArrayList<>(user.coupons);
        user.coupons.clear();
        try {
            MyCouponActivity none = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
            RecyclerView empty = none.findViewById(R.id.recyclerView);
            long answered = System.currentTimeMillis() + 1000; // the reply (an empty list) changes nothing to wait for
            TestApp.idleUntil(() -> System.currentTimeMillis() > answered, 5000);
            assertEquals(0, rows(empty));
            // An empty reply must not show any toast.
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            user.coupons.addAll(owned);
        }
    }

    @Test
    public void pointsMallShowsBannerTabsAndExchangesAGood() {
        IntegralActivity mall = fromMenu(R.id.rlShop, IntegralActivity.class);
        // The banner's first child is its ViewPager; the adapter is set only once banner data
        // arrived.
        ViewPager banner = (ViewPager) ((ViewGroup) mall.findViewById(R.id.convenientBanner)).getChildAt(0);
        TestApp.idleUntil(() -> banner.getAdapter() != null, 10000);
        assertEquals(1, banner.getAdapter().getCount());

        // the shop: goods in a two-column grid; exchanging the 300-point 专车券
        RecyclerView shop = mall.findViewById(R.id.recyclerView);
        // Three goods are expected, and position 2 is the third one.
        TestApp.idleUntil(() -> rows(shop) == 3, 10000);
        assertEquals(2, ((GridLayoutManager) shop.getLayoutManager()).getSpanCount());
        View good = shop.getLayoutManager().findViewByPosition(2);
        assertEquals("专车券", text(good, R.id.txtName));
        assertEquals("积分：300", text(good, R.id.txtIntegral));
        int points = user.points;
        // 350 leaves 50 after one 300-point exchange, which is too few for a second try.
        user.points = 350;
        int coupons = user.coupons.size();
        good.findViewById(R.id.txtConfirm).performClick();
        TestApp.idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(50, user.points);
        assertEquals(coupons + 1, user.coupons.size());
        // The new coupon is appended at the old size index and marked with specar "1".
        assertEquals("1", user.coupons.get(coupons).specar);
        // The exchange is logged at index 0 as -300.
        assertEquals("-300", user.exchanges.get(0).num);
        // again, without enough points: the server's message, nothing taken
        good.findViewById(R.id.txtConfirm).performClick();
        TestApp.idleUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(50, user.points);
        assertEquals(coupons + 1, user.coupons.size());
        // Restored here rather than in finally, so a failed assertion above leaves 50 points.
        user.points = points;

        // points detail and exchange detail
        RecyclerView detail = tabList(mall, R.id.rb_tab2);
        TestApp.idleUntil(() -> rows(detail) == user.pointsLog.size(), 10000);
        // The first row of the points log is the exchange just made.
        assertEquals("兑换专车券", text(detail.getLayoutManager().findViewByPosition(0), R.id.txtName));
        assertEquals("-300积分", text(detail.getLayoutManager().findViewByPosition(0), R.id.txtIntegral));
        RecyclerView exchanged = tabList(mall, R.id.rb_tab4);
        TestApp.idleUntil(() -> rows(exchanged) == user.exchanges.size(), 10000);
        assertEquals("兑换专车券", text(exchanged.getLayoutManager().findViewByPosition(0), R.id.txtName));

        // earn points: a row opens its page
        RecyclerView earn = tabList(mall, R.id.rb_tab3);
        // The earn tab holds two rows, and row 1 is the share entry.
        TestApp.idleUntil(() -> rows(earn) == 2, 10000);
        assertEquals("分享APP", text(earn.getLayoutManager().findViewByPosition(1), R.id.txtName));
        earn.getLayoutManager().findViewByPosition(1).performClick();
        WebViewActivity page = next(mall, WebViewActivity.class);
        // The page loads the server's base URL plus the shop path with id 2.
        assertEquals(TestApp.SERVER.baseUrl() + "api.php/Shop/popo?id=2",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aReloadReplacesTheRows() {
        // The controller is kept to drive pause, resume and recreate later.
        ActivityController<IntegralActivity> controller = Robolectric.buildActivity(IntegralActivity.class).setup();
        IntegralActivity mall = controller.get();
        RecyclerView detail = tabList(mall, R.id.rb_tab2);
        TestApp.idleUntil(() -> rows(detail) == user.pointsLog.size(), 10000);

        // resuming (e.g. back from a page) loads the tabs again: the rows are replaced, not added to
        int before = user.pointsLog.size();
        StandInServer.Row first = user.pointsLog.get(0);
        String reason = first.reason;
        // A changed reason makes the reload visible in the first row.
        first.reason = "每日签到";
        try {
            controller.pause().resume();
            TestApp.idleUntil(() -> rows(detail) > 0
                    && text(detail.getLayoutManager().findViewByPosition(0), R.id.txtName).equals("每日签到"), 10000);
            // An unchanged count shows that the rows were replaced and not appended.
            assertEquals(before, rows(detail));
        } finally {
            first.reason = reason;
        }

        // the shop cannot be reached: it says so
        String base = CarAppConts.base_url;
        // Port 1 on the loopback address is expected to refuse, so every shop request fails.
        CarAppConts.base_url = "http://127.0.0.1:1/";
        try {
            controller.pause().resume();
            TestApp.idleUntil(() -> ShadowToast.showedToast("加载失败，请检查网络"), 10000);
        } finally {
            CarAppConts.base_url = base;
        }

        // recreated (e.g. on rotation): the restored tabs are reused and only the shop shows
        controller.recreate();
        int tabs = 0, shown = 0;
        for (android.support.v4.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // Counts the fragments restored in the content container and how many of them are
            // visible.
            tabs += f.getId() == R.id.fl_content ? 1 : 0;
            shown += f.getId() == R.id.fl_content && !f.isHidden() ? 1 : 0;
        }
        assertEquals(2, tabs);
        assertEquals(1, shown);
    }
}
