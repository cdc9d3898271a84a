/*
 * Feeds replies straight into HttpNetwork.responseData after setting its private request kind,
 * then checks network_state and how the menu states react. The first test covers only the network
 * layer; the others start the app, move ViewerMenu to the intro or mail box with its step and
 * aniCount set by reflection, and deliver the reply within one lock on the shared surface holder.
 * Each case then waits for the state the screen settles in and checks the values that reply may or
 * may not change.
 */
package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalvivan.network.HttpNetwork;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The server's replies as HttpNetwork.responseData hands them on and the menu states act on them:
 * no reply (null), "fail", a reply that is not JSON. No request is sent: each state is set past
 * its sending frame and given its reply directly.
 */
public class NetworkRepliesTest extends Phone {

    /**
     * Unlike Phone.field this looks only at the owner's own class, so the field must be declared
     * there and not in a superclass.
     */
    static void set(Object owner, String name, Object value) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The reply to request kind, as HttpConnectionThread delivers it. */
    static void reply(int request, String body) {
        set(HttpNetwork.getInstance(), "state", request);
        HttpNetwork.getInstance().responseData(body);
    }

    @Test
    public void noReplyAndAFailedReceiveAreFailures() {
        // A null reply is a failure for every request kind; for login, text that is not JSON still
        // counts as SUCCESS, since the login state parses it.
        reply(HttpNetwork.REQUEST_LOGIN, null);
        assertEquals(HttpNetwork.FAIL, HttpNetwork.network_state);
        reply(HttpNetwork.REQUEST_LOGIN, "<html>busy</html>");
        assertEquals("the login state parses it", HttpNetwork.SUCCESS, HttpNetwork.network_state);
        reply(HttpNetwork.REQUEST_MAIL_LIST, null);
        assertEquals(HttpNetwork.FAIL, HttpNetwork.network_state);
        // For a receive, the body "fail" gives FAIL, while any other body such as "ok" gives
        // SUCCESS and is kept in response_result.
        reply(HttpNetwork.REQUEST_RECEIVE_MAIL, "fail");
        assertEquals(HttpNetwork.FAIL, HttpNetwork.network_state);
        reply(HttpNetwork.REQUEST_RECEIVE_MAIL, "ok");
        assertEquals(HttpNetwork.SUCCESS, HttpNetwork.network_state);
        assertEquals("ok", HttpNetwork.response_result);
    }

    @Test
    public void aLoginWithoutAUsableReplyGoesOnToTheMainMenu() {
        start();
        ViewerMenu menu = (ViewerMenu) field(GameInfo.mainViewer, "viewerState");
        for (String body : new String[]{null, "<html>busy</html>"}) {
            synchronized (holder) {
                // The intro is set to step 2 with aniCount 2, past its sending frame, so it acts
                // on the reply given here instead of sending a request.
                menu.setStateViewer(menu.s_INTRO);
                set(menu.s_INTRO, "state", 2);
                set(menu.s_INTRO, "aniCount", 2);
                GameInfo.menu_banner = 0;
                GameInfo.shop_banner = 0;
                // mailCount 3 and shopSaleInfo 1 are set before each reply: mailCount must stay 3
                // in both cases, and shopSaleInfo stays 1 on null but becomes 99 on the HTML
                // reply.
                GameInfo.mailCount = 3;
                GameInfo.shopSaleInfo = 1;
                reply(HttpNetwork.REQUEST_LOGIN, body);
            }
            waitFor(() -> field(menu, "stateView") == menu.s_MAIN_MENU, 10000);
            assertFalse(menu.noticeOn);
            assertEquals(3, GameInfo.mailCount);
            assertEquals(body == null ? 1 : 99, GameInfo.shopSaleInfo);
        }
    }

    @Test
    public void theMailBoxShowsTheFailureOrNoMailAndGrantsNothingOnAFailedReceive() {
        start();
        ViewerMenu menu = (ViewerMenu) field(GameInfo.mainViewer, "viewerState");
        StateView box = menu.s_MAIL_BOX;
        String gift = "{\"item_kind\":2,\"item_count\":3,\"reg_date\":\"2026-01-02 03:04:05.678\"}";
        String[] lists = {null, "fail", "[" + gift + ",{\"item_kind\":1}]", "[" + gift + "]"};
        // Pairs by index: no reply shows state 4 with no mail; "fail" shows the empty list (state
        // 1, 0 mails); a list with one full gift and one entry holding only item_kind shows 1
        // mail; the single gift shows 1.
        int[] shown = {4, 1, 1, 1};
        int[] mails = {0, 0, 1, 1};
        for (int i = 0; i < lists.length; i++) {
            synchronized (holder) {
                menu.setStateViewer(box);
                set(box, "aniCount", 2);
                reply(HttpNetwork.REQUEST_MAIL_LIST, lists[i]);
            }
            // Copied into a local so the lambda can use it.
            int state = shown[i];
            waitFor(() -> (int) field(box, "state") == state, 10000);
            assertEquals(mails[i], field(box, "list_totalCount"));
        }
        long items = GameInfo.shieldItem_count[2].getValue();
        synchronized (holder) {
            set(box, "state", 2);
            set(box, "aniCount", 2);
            reply(HttpNetwork.REQUEST_RECEIVE_MAIL, "fail");
        }
        waitFor(() -> (int) field(box, "state") == 4, 10000);
        assertEquals("nothing granted", items, GameInfo.shieldItem_count[2].getValue());
    }
}
