/*
 * Walks the car-service jobs end to end through their views. StewardTestBase opens MainActivity's
 * home tab, waits for a city and enters the hub. Each test then compares the lists' joined texts
 * with the records seeded on the test server. Filters are driven through popups, the brand picker
 * and the filter screen. Applications and bookings first hit the login check, then signIn and the
 * form. They are then found in the server's applies records by type: 1 new car, 2 used car, 3
 * wash, 4 rental.
 */
package com.galbevo.newenergy.steward;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Each job from MainActivity's home tab and the car-service entry, as a new user goes. */
public class StewardJobsTest extends StewardTestBase {

    @Test
    public void hubShowsNearbyCardsByKind() throws Exception {
        // Emptying st3's img list puts a store without pictures among the cards, and the hub must
        // still lay out every section checked below.
        server.where("stores", "id", "st3").get(0).addProperty("img", "[]"); // a store with no pictures yet
        Activity hub = hub();
        assertEquals("汽车管家", ((TextView) hub.findViewById(R.id.tv_common_title)).getText().toString());
        // Six strip entries in this order; StewardTestBase.service(index) relies on it (0 new
        // cars, 1 used cars, 2 rentals).
        assertEquals("新车销售|二手车|汽车租赁|维修保养|洗车|找店|", texts(hub.findViewById(R.id.option_recycler_view)));
        RecyclerView cards = hub.findViewById(R.id.car_recycler_view);
        // awaitStart polls for up to 5 s while the cards arrive. Only the leading new-car and
        // used-car sections are matched exactly.
        awaitStart(cards, "新车销售|汉 2023款 纯电 EV 创世版|赠送家用充电桩|19.98万|"
                + "Model 3 2023款 纯电 后轮驱动版|首年保险补贴|24.59万|二手车|秦 2019款 1.5L DM 智联领耀型|4.2万公里/2019-08|6.80万|");
        String all = texts(cards);
        // The later sections are matched with contains, so only each section's own order matters,
        // not where it falls in the whole text.
        assertTrue(all, all.contains("|汽车租赁|比亚迪 秦|3厢型|1.5L自动|乘坐5人|180元/日均|0.3km|绿动汽车服务中心,查看更多 ＞|预约提车|"));
        assertTrue(all, all.contains("|维修保养|绿动汽车服务中心|保养/维修|黄浦区西藏中路88号|0.3km|申请保养|浦东新能源汽车维修站|"));
        assertTrue(all, all.contains("|洗车|绿动汽车服务中心|25元/次|0.3km|导航|预约洗车|申城二手车广场|30元/次|"));

        // Row 1 opens the 汉 card, as the 比亚迪/汉 brand and series in the details text shows.
        rows(cards).get(1).performClick();
        idle();
        String details = text(next().get().getWindow().getDecorView());
        assertTrue(details, details.contains("绿动汽车服务中心|黄浦区西藏中路88号|品牌|比亚迪/汉|车型|2023款 纯电 EV 创世版|指导价|20.98万|售价|19.98万|"));
    }

    @Test
    public void newCarsByPopularBrandAndPrice() throws Exception {
        // Eight popular brands: the 更多 cell comes last.
        server.where("brands", "id", "9").get(0).addProperty("popular", false);
        server.where("newCars", "id", "3").get(0).addProperty("img", "[]");
        Activity sales = service(0);
        RecyclerView cars = sales.findViewById(R.id.new_car_recycler);
        RecyclerView popular = sales.findViewById(R.id.popular_recycler_view);
        awaitStart(cars, "热门置顶|汉 2023款 纯电 EV 创世版|赠送家用充电桩|19.98万|Model 3 2023款 纯电 后轮驱动版|首年保险补贴|24.59万|热门推荐|宏光MINI EV");
        // Polled on its own because the brand grid fills from its own answer. It must start with
        // three brands and end with the 更多 cell.
        await(() -> texts(popular).startsWith("比亚迪|特斯拉|蔚来|") && texts(popular).endsWith("|更多|"));

        // Filtering by 特斯拉 leaves only the Model 3 under 热门置顶, and the 热门推荐 section disappears
        // from the text.
        tap(popular, "特斯拉|");
        awaitText(cars, "热门置顶|Model 3 2023款 纯电 后轮驱动版|首年保险补贴|24.59万|");
        tap(popular, "更多|");
        // 更多 opens a separate filter screen. Picking the 20-30万 band finishes it and reloads the
        // list with the Model 3 at 24.59万 and the P7 at 22.99万.
        Activity filter = next().get();
        tap(filter.findViewById(R.id.price_recycler_view), "20-30万|");
        assertTrue(filter.isFinishing());
        awaitText(cars, "热门置顶|Model 3 2023款 纯电 后轮驱动版|首年保险补贴|24.59万|热门推荐|P7 2023款 纯电 586 Pro|免费保养三次|22.99万|");
    }

    @Test
    public void newCarPurchaseApplication() throws Exception {
        Activity sales = service(0);
        RecyclerView cars = sales.findViewById(R.id.new_car_recycler);
        // More than two rows means cars have arrived, so tap can find the 汉 row by prefix.
        await(() -> rows(cars).size() > 2);
        tap(cars, "汉 ");
        Activity details = next().get();
        click(details, R.id.tv_submit);
        // StewardTestBase.signOut runs before each test, so a signed-out submit asks for login
        // instead of the phone dialog.
        assertEquals(".ui.login.LoginActivity", started());

        signIn();
        // The same details screen is used after signIn. A pay type must be chosen first, as
        // StewardRulesTest shows.
        click(details, R.id.tv_pay_one);
        click(details, R.id.tv_submit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.message)).setText("13912345678");
        // The phone is typed into the latest dialog before OK, since OK reads the box as it
        // stands.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(() -> "申请成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(details.isFinishing());
        // Type 1 with a carId marks new-car applications of customer 1. Exactly one means the
        // submission was recorded once.
        List<JsonObject> mine = applies(1, "carId");
        assertEquals(1, mine.size());
        assertEquals("13912345678", mine.get(0).get("phone").getAsString());
        // My applications lists it first: newest, unconfirmed, paid in full.
        HashMap<String, Object> query = new HashMap<>();
        query.put("type", 1);
        query.put("current", 1);
        // The token that signIn stored is sent as a Bearer header in a direct call through the
        // app's Retrofit API.
        String auth = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        ApiService api = RetrofitManager.createApi(ApiService.class);
        // blockingFirst waits for the answer on this thread. first joins series name, pay-type
        // text and status, so "汉|全款|1" is the 汉, paid in full, with status 1.
        assertEquals("汉|全款|1", first(api.getApplyListByNewCar(auth, query).blockingFirst().getData().getRecords()));
    }

    /**
     * Only record 0 is read; an empty list throws IndexOutOfBoundsException and fails the test.
     */
    private static String first(List<com.galbevo.newenergy.ui.my.apply.newcar.ApplyNewBean.RecordsBean> records) {
        return records.get(0).getSeriesName() + "|" + records.get(0).getPayTypeText() + "|" + records.get(0).getApplyStatus();
    }

    @Test
    public void usedCarsByPriceAndBrand() throws Exception {
        signIn();
        server.where("oldCars", "id", "1").get(0).addProperty("img", "[]");
        Activity used = service(1);
        RecyclerView cars = used.findViewById(R.id.old_car_recycler);
        // Five used cars are seeded. The 3-10万 band then keeps two: the 秦 at 6.80万 and the AION S
        // at 8.90万.
        await(() -> rows(cars).size() == 5);
        click(used, R.id.ll_price);
        tap(popup("不限价格|"), "3-10万|");
        awaitText(cars, "秦 2019款 1.5L DM 智联领耀型|4.2万公里/2019-08|6.80万|AION S 2021款 纯电 炫 580|2.1万公里/2021-11|8.90万|");

        // A brand is added on top of the price band, so both chips show and only the 秦 remains.
        pickBrand(used, "比亚迪|");
        awaitText(cars, "秦 2019款 1.5L DM 智联领耀型|4.2万公里/2019-08|6.80万|");
        assertEquals("3-10万|比亚迪|", texts(used.findViewById(R.id.filtrate_recycler)));
    }

    @Test
    public void usedCarDetailsAndApplication() throws Exception {
        Activity used = service(1);
        RecyclerView cars = used.findViewById(R.id.old_car_recycler);
        await(() -> rows(cars).size() == 5);
        // tap matches by prefix, so the row's text must begin with the series name.
        tap(cars, "宏光MINI EV");
        Activity details = next().get();
        String text = text(details.getWindow().getDecorView());
        assertTrue(text, text.contains("五菱/宏光MINI EV|车型|2021款 纯电 自在款|售价|2.50万|优惠|质保一年|上牌时间|2022-01|车辆所在地|上海市|过户次数|2次|"));

        signIn();
        // Already signed in here, so submit goes straight to the phone dialog.
        click(details, R.id.tv_submit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.message)).setText("13912345678");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(() -> "申请成功!".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> mine = applies(2, "carId");
        // The recorded used-car application carries both the series name and the selling store's
        // name.
        assertEquals("宏光MINI EV|申城二手车广场", mine.get(0).get("seriesName").getAsString() + "|" + mine.get(0).get("storeName").getAsString());
    }

    @Test
    public void rentalsByTypeAndPrice() throws Exception {
        server.where("rentalCars", "id", "4").get(0).addProperty("img", "[]");
        Activity rental = service(2);
        RecyclerView cars = rental.findViewById(R.id.rental_car_recycler);
        await(() -> rows(cars).size() == 5);
        click(rental, R.id.ll_type);
        // SUV leaves two of the five rentals, and the 200-500元 band then leaves one, the AION Y at
        // 220元.
        tap(popup("轿车|SUV|MPV|"), "SUV|");
        await(() -> rows(cars).size() == 2);
        click(rental, R.id.ll_price);
        tap(popup("200元以下|"), "200-500元|");
        awaitText(cars, "广汽埃安 AION Y|2厢型|纯电自动|乘坐5人|220元/日均|0.3km|绿动汽车服务中心,查看更多 ＞|预约提车|");
        // Each active filter shows as a chip in filtrate_recycler, in the order it was picked.
        assertEquals("SUV|200-500元|", texts(rental.findViewById(R.id.filtrate_recycler)));
    }

    @Test
    public void bookRentalAndWash() throws Exception {
        Activity rental = service(2);
        RecyclerView cars = rental.findViewById(R.id.rental_car_recycler);
        await(() -> rows(cars).size() == 5);
        // The 预约提车 button inside the first row is clicked, not the row itself, to open the booking
        // screen.
        rows(cars).get(0).findViewById(R.id.tv_subscribe).performClick();
        idle();
        Activity book = next().get();
        click(book, R.id.tv_start_time);
        // pickTime sets the fourth NumberPicker to the hour and confirms, so start is today at
        // 09:00:00 and end at 18:00:00.
        pickTime(9);
        click(book, R.id.tv_end_time);
        pickTime(18);
        String start = ((TextView) book.findViewById(R.id.tv_start_time)).getText().toString();
        assertTrue(start, start.endsWith(" 09:00:00"));
        click(book, R.id.btn_submit);
        // Still signed out, so submit goes to login and nothing is booked yet.
        assertEquals(".ui.login.LoginActivity", started());

        signIn();
        click(book, R.id.btn_submit);
        await(() -> "申请成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject booked = applies(4, "rentalId").get(0);
        // The booking's startTime must equal the text the screen showed. Rental 1 is recorded with
        // brand 比亚迪 and carType 3.
        assertEquals("1|" + start + "|比亚迪|3", booked.get("rentalId").getAsString() + "|" + booked.get("startTime").getAsString()
                + "|" + booked.get("brand").getAsString() + "|" + booked.get("carType").getAsString());

        // A second trip to the hub reaches the wash cards, whose last row belongs to 申城二手车广场, as
        // the recorded name shows.
        Activity hub = hub();
        RecyclerView cards = hub.findViewById(R.id.car_recycler_view);
        await(() -> texts(cards).contains("|预约洗车|"));
        rows(cards).get(rows(cards).size() - 1).findViewById(R.id.tv_wash_apply_for).performClick();
        idle();
        Activity wash = next().get();
        click(wash, R.id.tv_start_time);
        pickTime(10);
        click(wash, R.id.tv_end_time);
        pickTime(11);
        click(wash, R.id.btn_submit);
        // Polled on the server table, since no toast is awaited. Wash bookings are type 3 and
        // carry appointmentStartTime.
        await(() -> applies(3, "appointmentStartTime").size() == 1);
        assertEquals("申城二手车广场", applies(3, "appointmentStartTime").get(0).get("name").getAsString());
    }
}
