/*
 * Robolectric tests that drive the car screens by taps from the home screen and check both what
 * the screens show and what the API returns afterwards. Each test signs in by phone number through
 * home(...), moves between screens with follow(...), and reads list rows with row(...) and
 * text(...). cars(...) asks the API directly with that user's token, so a passing test proves the
 * server changed and not only the screen. The tests advance the main looper 1100 ms after the
 * brand list opens before reading its rows. The last test builds, with Robolectric, screens that
 * no tap in the app reaches.
 */
package com.application.powercar.ui.activity.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.HomeActivity;
import com.briravan.network.utlis.RetrofitUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Jobs 15, 52: the garage (add, list, default, delete) and the car-service page. */
public class CarJobsTest extends AppTest {

    /**
     * Reads the user's cars straight from the API with their token and flattens each into
     * "series/mode/default", so a whole garage can be compared in one assertEquals; a default car
     * with series A and mode M becomes "A/M/1".
     */
    private List<String> cars(String mobile) {
        // blockingFirst waits on the calling thread for the first response; getData().getData()
        // unwraps the response and then its page to reach the row list, kept in the order the
        // server returns it.
        List<com.briravan.network.bean.UserCar.DataBean> rows = RetrofitUtil.getInstance()
                .createService("http://api.example/").getCarList(token(mobile), new java.util.HashMap<>())
                .blockingFirst().getData().getData();
        List<String> out = new java.util.ArrayList<>();
        for (com.briravan.network.bean.UserCar.DataBean c : rows) {
            // is_default is appended as it comes: the garage test expects 1 on the default car and
            // 0 on the others.
            out.add(c.getSeries_name() + "/" + c.getMode_name() + "/" + c.getIs_default());
        }
        return out;
    }

    /**
     * 13800000002 starts with no cars, so the service button opens MyCarActivity; choosing brand,
     * then series, then mode saves the car as the only and default one.
     */
    @Test
    public void addACarByBrandSeriesAndModelThenTheCarHomeOpensIt() {
        HomeActivity home = home("13800000002");
        click(home.findViewById(R.id.iv_service));
        MyCarActivity mine = follow(home, MyCarActivity.class);
        click(mine.findViewById(R.id.btn_tj));
        CarSelectCityActivity brands = follow(mine, CarSelectCityActivity.class);
        // The brand rows are read only after 1100 ms of main-looper time have passed, which lets
        // delayed work posted when the list opens run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        RecyclerView rows = brands.findViewById(R.id.rv);
        // The first brand checked sits at index 1, not 0.
        View audi = row(rows, 1);
        assertEquals("奥迪", text(audi, R.id.tvCity));
        // performLongClick returns false when no handler takes the long press, so the last brand
        // row has none.
        assertFalse(row(rows, rows.getAdapter().getItemCount() - 1).performLongClick());
        click(audi);
        CarSelect2Activity series = follow(brands, CarSelect2Activity.class);
        RecyclerView seriesRows = series.findViewById(R.id.ry_car_select);
        assertEquals(2, seriesRows.getAdapter().getItemCount());
        assertEquals("奥迪A4L", text(row(seriesRows, 0), R.id.tv_car_industry));
        click(row(seriesRows, 0));
        CarSelect3Activity modes = follow(series, CarSelect3Activity.class);
        RecyclerView modeRows = modes.findViewById(R.id.ry_car_mode);
        assertEquals("2020款 45 TFSI 豪华型", text(row(modeRows, 1), R.id.tv_car_industry));
        click(row(modeRows, 1));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A second 1100 ms lets the delayed return to the home screen happen before follow looks
        // for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        HomeActivity back = follow(modes, HomeActivity.class);
        assertEquals(List.of("奥迪A4L/2020款 45 TFSI 豪华型/1"), cars("13800000002"));
        // With a car on file, the same service button now leads to CarSelectActivity instead of
        // MyCarActivity, which is where it went at the start of this test.
        click(back.findViewById(R.id.iv_service));
        CarSelectActivity car = follow(back, CarSelectActivity.class);
        assertEquals("奥迪A4L", text(car.findViewById(android.R.id.content), R.id.tv_car_name));
    }

    /**
     * 13800000001 starts with two cars, the first one default; making the second default swaps the
     * flags on the server, and a confirmed delete of the first leaves one car both in the adapter
     * and on the server.
     */
    @Test
    public void theGarageListsTheCarsSetsTheDefaultAndDeletesOne() {
        HomeActivity home = home("13800000001");
        click(home.findViewById(R.id.iv_service));
        CarSelectActivity car = follow(home, CarSelectActivity.class);
        assertEquals("奥迪A4L", text(car.findViewById(android.R.id.content), R.id.tv_car_name));
        click(car.findViewById(R.id.tv_car_management));
        GarageActivity garage = follow(car, GarageActivity.class);
        RecyclerView rows = garage.findViewById(R.id.rl_garage);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("已设为默认", text(row(rows, 0), R.id.tv_default));
        assertEquals("宝马3系", text(row(rows, 1), R.id.tv_car_name));
        assertEquals("设为默认", text(row(rows, 1), R.id.tv_default));
        click(row(rows, 1).findViewById(R.id.tv_default));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("奥迪A4L/2020款 40 TFSI 时尚型/0", "宝马3系/2020款 325Li M运动套装/1"), cars("13800000001"));
        // Row 0 still holds the first car after the default moved, so this deletes the car that is
        // no longer default.
        click(row(rows, 0).findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_message_confirm));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("宝马3系", text(row(rows, 0), R.id.tv_car_name));
        assertEquals(List.of("宝马3系/2020款 325Li M运动套装/1"), cars("13800000001"));
    }

    /**
     * The tiles array is ordered so that the tile at index i must toast i + 1: iv_violation at
     * index 4 toasts "5".
     */
    @Test
    public void theCarServicePageShowsTheDefaultCarAndItsTilesAnswerWithTheirNumbers() {
        HomeActivity home = home("13800000001");
        click(home.findViewById(R.id.iv_service));
        CarSelectActivity car = follow(home, CarSelectActivity.class);
        // The region spinner opens on a preset selection, checked without any tap.
        assertEquals("渝", ((android.widget.Spinner) car.findViewById(R.id.sp_area)).getSelectedItem());
        int[] tiles = {R.id.ly_rz, R.id.iv_examine, R.id.iv_maintenance, R.id.iv_maintenance_card, R.id.iv_violation,
                R.id.iv_refuel, R.id.iv_car_value, R.id.iv_maintenance_year, R.id.iv_fuel_consumption};
        for (int i = 0; i < tiles.length; i++) {
            click(car.findViewById(tiles[i]));
            assertEquals(String.valueOf(i + 1), ShadowToast.getTextOfLatestToast());
        }
        click(car.findViewById(R.id.iv_scan));
        assertEquals("扫码", ShadowToast.getTextOfLatestToast());
        // The back arrow finishes the page, which isFinishing reports at once.
        click(car.findViewById(R.id.iv_back));
        assertTrue(car.isFinishing());
    }

    /**
     * Two users in one test: the brand at row 3 has no series, so its page shows the empty view
     * and nothing is added; then the garage owner cancels a delete and keeps both cars.
     */
    @Test
    public void aBrandWithoutSeriesShowsNoDataAndACancelledDeleteKeepsTheCar() {
        HomeActivity home = home("13800000002");
        click(home.findViewById(R.id.iv_service));
        MyCarActivity mine = follow(home, MyCarActivity.class);
        click(mine.findViewById(R.id.btn_tj));
        CarSelectCityActivity brands = follow(mine, CarSelectCityActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View benz = row(brands.findViewById(R.id.rv), 3);
        assertEquals("奔驰", text(benz, R.id.tvCity));
        click(benz);
        CarSelect2Activity series = follow(brands, CarSelect2Activity.class);
        assertEquals(View.VISIBLE, series.findViewById(R.id.tv_no_date).getVisibility());
        assertEquals(0, ((RecyclerView) series.findViewById(R.id.ry_car_select)).getAdapter().getItemCount());
        // The browsing user's car list on the server is still empty, so opening a brand alone adds
        // no car.
        assertEquals(List.of(), cars("13800000002"));

        // Calling home again with another number changes the signed-in user partway through the
        // test.
        HomeActivity owner = home("13800000001");
        click(owner.findViewById(R.id.iv_service));
        CarSelectActivity car = follow(owner, CarSelectActivity.class);
        click(car.findViewById(R.id.tv_car_management));
        GarageActivity garage = follow(car, GarageActivity.class);
        RecyclerView rows = garage.findViewById(R.id.rl_garage);
        click(row(rows, 1).findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_cancel));
        assertEquals(2, rows.getAdapter().getItemCount());
        // The count comes from the server, so a cancelled dialog has to leave the stored cars
        // alone as well as the rows.
        assertEquals(2, cars("13800000001").size());
    }

    /** Nothing in the app opens these screens; started as declared, they show their fixed content. */
    @Test
    public void pagesNothingOpensStartAsDeclaredAndShowTheirContent() {
        // setup() runs create, start and resume with a bare intent, as no screen passes these
        // pages extras.
        ChangeCarActivity change = Robolectric.buildActivity(ChangeCarActivity.class).setup().get();
        assertEquals("更换车型", text(change.findViewById(android.R.id.content), R.id.tv_title));
        click(change.findViewById(R.id.btn_tj));
        assertEquals("111", ShadowToast.getTextOfLatestToast());
        CarMasterActivity master = Robolectric.buildActivity(CarMasterActivity.class).setup().get();
        assertEquals(8, ((RecyclerView) master.findViewById(R.id.shop_recycler)).getAdapter().getItemCount());
        com.application.powercar.ui.activity.InsuranceActivity insurance =
                Robolectric.buildActivity(com.application.powercar.ui.activity.InsuranceActivity.class).setup().get();
        RecyclerView cards = insurance.findViewById(R.id.recyclerView);
        assertEquals(6, cards.getAdapter().getItemCount());
        // Only that the first card's discount text is not empty is checked, not its value.
        assertFalse(text(row(cards, 0), R.id.discount).isEmpty());
        com.application.powercar.ui.activity.articles.CarArticlesActivity articles =
                Robolectric.buildActivity(com.application.powercar.ui.activity.articles.CarArticlesActivity.class).setup().get();
        assertEquals("汽车用品", text(articles.findViewById(android.R.id.content), R.id.tv_title));
        com.application.powercar.ui.activity.oldcar.FilterActivity filter =
                Robolectric.buildActivity(com.application.powercar.ui.activity.oldcar.FilterActivity.class).setup().get();
        View level = row(filter.findViewById(R.id.level_recycle), 1);
        click(level.findViewById(R.id.tv_level));
        // Tapping a level copies that level's own text into the first entry of the condition list.
        assertEquals(text(level, R.id.tv_level), text(row(filter.findViewById(R.id.condition_recycle), 0), R.id.tv_text));
    }
}
