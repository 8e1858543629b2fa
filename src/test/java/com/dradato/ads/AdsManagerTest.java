/*
 * Tests AdsManager against a local HTTP server whose status and body each test can change. Setup
 * makes Rx's IO scheduler run work immediately on the calling thread, so assertions can follow a
 * fetch directly. It then registers two recording sources, "house" for zone banner and "partner"
 * for footer. Each source logs every config and show or hide call it gets, which shows which
 * source a call was routed to.
 */
package com.dradato.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.dradato.core.ads.source.AdsSource;
import com.dradato.core.util.PrefsStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * Records in arrival order each AdsConfig given to applyConfig, and each show or hide call as
     * a list of action, zone, activity and request code.
     */
    static class RecordingSource implements AdsSource {
        String name;
        List<String> zones;
        List<Object> seen = new ArrayList<>();

        RecordingSource(String name, String zone) {
            this.name = name;
            this.zones = Arrays.asList(zone);
        }

        public String getName() {
            return name;
        }

        public Collection<String> getZones() {
            return zones;
        }

        public void applyConfig(AdsConfig adsConfig) {
            seen.add(adsConfig);
        }

        public void showAd(String zone, Activity caller, Integer requestCode) {
            seen.add(Arrays.asList("show", zone, caller, requestCode));
        }

        public void hideAd(String zone, Activity caller, Integer requestCode) {
            seen.add(Arrays.asList("hide", zone, caller, requestCode));
        }
    }

    /**
     * One config for "house" whose zones are ["banner"]; the fetch test expects this exact text to
     * be stored.
     */
    static final String FEED = "[{\"name\":\"house\",\"zones\":[\"banner\"]}]";

    Context context = RuntimeEnvironment.getApplication();
    AdsManager manager = new AdsManager();
    RecordingSource house = new RecordingSource("house", "banner");
    RecordingSource partner = new RecordingSource("partner", "footer");
    HttpServer server;
    /**
     * Both are read on each request, so changing them between fetches changes the next answer.
     */
    int feedStatus = 200;
    String feedBody = FEED;

    @Before
    public void setUp() throws IOException {
        // Replacing the IO scheduler with the immediate one makes subscribing run the fetch on the
        // test thread; tearDown resets the hooks.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        // Port 0 lets the system pick a free port, which is read back below to build the feed URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = feedBody.getBytes("UTF-8");
                exchange.sendResponseHeaders(feedStatus, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        manager.setContext(context);
        manager.setAdFeedUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/feed");
        manager.addSource(house);
        manager.addSource(partner);
    }

    @After
    public void tearDown() {
        server.stop(0);
        RxJavaHooks.reset();
    }

    @Test
    public void callsReachOnlyTheSourceHoldingTheZoneOrName() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        manager.showAd("banner", activity, 7);
        manager.hideAd("banner", activity, 8);
        // No source holds zone "nowhere", so this call reaches no one and house keeps only the two
        // entries checked next.
        manager.showAd("nowhere", activity, 9);
        assertEquals(Arrays.asList(Arrays.asList("show", "banner", activity, 7),
                Arrays.asList("hide", "banner", activity, 8)), house.seen);

        AdsConfig config = new AdsConfig();
        config.put("name", "partner");
        AdsConfig unknown = new AdsConfig();
        unknown.put("name", "nobody");
        // A config reaches only the source whose name matches: "partner" gets its config, "nobody"
        // matches no source, and house stays at two entries.
        manager.applyConfig(config);
        manager.applyConfig(unknown);
        assertEquals(Arrays.asList(config), partner.seen);
        assertEquals(2, house.seen.size());
    }

    @Test
    public void fetchAppliesAndStoresTheFeedThenReplaysIt() {
        // A new manager's default feed URL uses https.
        assertTrue(new AdsManager().getAdFeedUrl().startsWith("https://"));
        manager.fetchAdConfig();
        // The first entry house records is the config from FEED, with its zones parsed into a
        // list.
        assertEquals(Arrays.asList("banner"), ((AdsConfig) house.seen.get(0)).get("zones"));
        assertTrue(partner.seen.isEmpty());
        // The raw feed text is saved under key "adsConfig" in the "adsProperties" preferences
        // file.
        assertEquals(FEED, PrefsStore.load(context, "adsProperties", "adsConfig", null));

        // With the server answering 500 the second fetch fails, so the one extra entry house gets
        // is expected to come from the feed the first fetch stored.
        feedStatus = 500;
        manager.fetchAdConfig();
        assertEquals(2, house.seen.size());
    }

    @Test
    public void failedFeedAppliesAndStoresNothing() {
        // A 404, then a 200 whose body is not JSON: one fails in the fetch and one in parsing, and
        // neither applies a config nor stores the text.
        feedStatus = 404;
        manager.fetchAdConfig();
        feedStatus = 200;
        feedBody = "not json";
        manager.fetchAdConfig();
        assertTrue(house.seen.isEmpty());
        assertNull(PrefsStore.load(context, "adsProperties", "adsConfig", null));
    }
}
