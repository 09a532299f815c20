/*
 * One StubServer runs for the whole class on a free port, and its URL goes into the ApiService
 * base URL property before any client is built. The first test walks the calls in turn. It gets a
 * presigned upload URL, PUTs a fixed image through ImageUploadService's client and reads it back
 * from the get URL. It then reuses that URL and the image's base64 form for identify, diagnose,
 * toxicity, mushroom, insect, care plan, guide, watering, chat and species-search calls, parsing
 * answers with the app's own bean classes. The second test does the same for PlantApiService, and
 * the third checks refused requests and an unreachable server.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import plant.master.api.ApiResponseBean;
import plant.master.api.request.CarePlanRequestPlant;
import plant.master.api.request.WaterRequest;
import plant.master.api.response.InsectBean;
import plant.master.api.response.ToxicityBean;
import plant.master.api.response.TrefleSearchResponse;
import plant.master.api.response.TrefleSpeciesResponse;
import plant.master.api.response.UploadUrlBean;
import plant.master.db.ChatMessage;
import plant.master.ui.activity.water.WaterResponse;

import stubs.server.StubServer;

/**
 * The app's server calls, through its own Retrofit client (ApiService) and request classes,
 * against the stub server of stubs/server started here on a free port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerCallsTest {

    /**
     * Shared by all tests: started once before the class and stopped after it.
     */
    private static StubServer stub;
    /**
     * Fixed bytes sent as the uploaded image; the test checks only that the same bytes come back.
     */
    private static final byte[] IMAGE = {(byte) 0x52, 0x49, 0x46, 0x46, 1, 2, 3, 4, 0x57, 0x45, 0x42, 0x50};
    /**
     * The same bytes in base64, for the calls that take the image inline.
     */
    private static final String BASE64 = Base64.getEncoder().encodeToString(IMAGE);

    @BeforeClass
    public static void startStub() throws Exception {
        stub = StubServer.start(0);
        // Every ApiService built afterwards targets the stub.
        System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
        System.clearProperty(ApiService.BASE_URL_PROPERTY);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function2 block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void eachCallReachesTheServerAndTheAppsClassesParseTheAnswer() throws Exception {
        ApiService api = new ApiService();
        Gson gson = new Gson();

        // upload: presigned URL, PUT through the app's upload client, the getURL serves it back
        UploadUrlBean upload = await((scope, c) -> api.requestUploadUrl((kotlin.coroutines.Continuation) c));
        // The presigned URL points back at the stub, so the upload stays local.
        assertTrue(upload.getPresignURL().startsWith(stub.baseUrl()));
        Request put = new Request.Builder().url(upload.getPresignURL()).put(RequestBody.create(IMAGE, MediaType.get("image/webp"))).build();
        // The upload goes through the app's lazily built OkHttp client; try-with-resources closes
        // each response.
        try (Response r = ImageUploadService.INSTANCE.getClientLazy().getValue().newCall(put).execute()) {
            assertTrue(r.isSuccessful());
        }
        try (Response r = ImageUploadService.INSTANCE.getClientLazy().getValue().newCall(new Request.Builder().url(upload.getGetURL()).build()).execute()) {
            // The get URL serves back exactly the bytes uploaded.
            assertArrayEquals(IMAGE, r.body().bytes());
        }

        // identify (J3): by base64 (ScientificNameFetch) and by the uploaded URLs name the same image
        ApiResponseBean<String> byImage = await((s, c) -> api.scientificNameFetch(BASE64, false, (kotlin.coroutines.Continuation) c));
        ApiResponseBean<String> byUrls = await((s, c) -> api.identify(Arrays.asList(upload.getGetURL()), false, (kotlin.coroutines.Continuation) c));
        assertEquals(0, byImage.getCode());
        // Keeps the common name from the base64 identify answer, because the toxicity and insect
        // answers below are expected to name the same plant.
        String name = gson.fromJson(byImage.getData(), com.google.gson.JsonObject.class).get("commonName").getAsString();
        // The URL-based identify answer is expected to echo the uploaded URL.
        assertTrue(byUrls.getData().contains(upload.getGetURL()));

        // diagnose (J4), one image and a batch (DiagnoseBatchCoroutine)
        ApiResponseBean<String> diagnosis = await((s, c) -> api.requestImageResult(upload.getGetURL(), true, (kotlin.coroutines.Continuation) c));
        ApiResponseBean<String> batch = await((s, c) -> api.diagnoseBatch(Arrays.asList(upload.getGetURL()), true, (kotlin.coroutines.Continuation) c));
        // The single diagnosis answer must carry an isHealthy key; the batch is checked only for
        // code 0.
        assertTrue(diagnosis.getData().contains("\"isHealthy\""));
        assertEquals(0, batch.getCode());

        // toxicity (J5, ToxicityCall), mushroom (J6, IdentifyPlantContinuation2), insect (J7, InsectCall)
        ApiResponseBean<String> tox = await((s, c) -> api.identifyToxicity(BASE64, (kotlin.coroutines.Continuation) c));
        assertEquals(name, gson.fromJson(tox.getData(), ToxicityBean.class).getPlantInfo().getCommonName());
        ApiResponseBean<String> mushroom = await((s, c) -> api.identifyMushroom(BASE64, (kotlin.coroutines.Continuation) c));
        assertTrue(mushroom.getData().contains("\"culinaryInfo\""));
        ApiResponseBean<String> insect = await((s, c) -> api.identifyInsect(BASE64, (kotlin.coroutines.Continuation) c));
        // InsectBean's common names field is compared with the name as a single string.
        assertEquals(name, gson.fromJson(insect.getData(), InsectBean.class).getBasicInfo().getCommonNames());

        // care plan (J9, CarePlanFetchContinuation) and guide (J8) name the plant asked about
        ApiResponseBean<String> plan = await((s, c) -> api.requestCarePlanByUrl(upload.getGetURL(), "DIAGNOSIS",
                new CarePlanRequestPlant("Fern", "Nephrolepis exaltata"), null, null, (kotlin.coroutines.Continuation) c));
        // Both the care plan and the guide are expected to name Fern, the plant passed in.
        assertTrue(plan.getData().contains("Water Fern"));
        ApiResponseBean<String> guide = await((s, c) -> api.detailGuide("water", "Fern", (kotlin.coroutines.Continuation) c));
        assertTrue(guide.getData().startsWith("# Water for Fern"));

        // watering (J14): the answer follows the form; more sun and heat, more water
        WaterRequest shade = new WaterRequest("Fern", null, "indoor", "20", "2", "70", "15", "");
        WaterRequest sun = new WaterRequest("Fern", null, "indoor", "20", "10", "30", "30", "");
        ApiResponseBean<String> lessWater = await((s, c) -> api.submitWater(shade, (kotlin.coroutines.Continuation) c));
        ApiResponseBean<String> moreWater = await((s, c) -> api.submitWater(sun, (kotlin.coroutines.Continuation) c));
        WaterResponse less = gson.fromJson(lessWater.getData(), WaterResponse.class);
        WaterResponse more = gson.fromJson(moreWater.getData(), WaterResponse.class);
        // Takes the text before the first space of each watering amount as an integer, so both
        // amounts must begin with a number; the shaded form must give the smaller one.
        assertTrue(Integer.parseInt(less.getWateringAmount().split(" ")[0]) < Integer.parseInt(more.getWateringAmount().split(" ")[0]));

        // chat (J16): the reply answers the last message
        List<ChatMessage> chat = Arrays.asList(new ChatMessage(0, "Hello", 1L, "user", null, null),
                new ChatMessage(0, "How much light does it need?", 2L, "user", null, null));
        // AiRequestTask is itself the coroutine block; the reply is expected to quote the last
        // message, not the first.
        ApiResponseBean<String> reply = await(new AiRequestTask(chat, api, null));
        assertTrue(reply.getData().contains("How much light does it need?"));

        // Trefle images for a scientific name (HistoryActionRunner, UserScopedConfigCopier)
        TrefleSearchResponse found = await(new HistoryActionRunner(api, "Rosa canina"));
        assertEquals("Rosa canina", found.getData().get(0).getScientific_name());
        TrefleSpeciesResponse species = await(new UserScopedConfigCopier(found.getData().get(0).getId(), api));
        assertTrue(species.getData().getImages().getFlower().get(0).getImage_url().startsWith(stub.baseUrl()));
    }

    @Test
    public void thePlantApiServiceCallsReachTheServer() throws Exception {
        // search (J16), toxicity and mushroom by an uploaded image's URL, through PlantApiService's request classes
        AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication());
        PlantApiService api = new PlantApiService();
        Gson gson = new Gson();
        UploadUrlBean upload = await((scope, c) -> api.requestUploadUrl((kotlin.coroutines.Continuation) c));
        Request put = new Request.Builder().url(upload.getPresignURL()).put(RequestBody.create(IMAGE, MediaType.get("image/webp"))).build();
        try (Response r = ImageUploadService.INSTANCE.getClientLazy().getValue().newCall(put).execute()) {
            assertTrue(r.isSuccessful());
        }
        // The search answer is expected to contain the query text.
        ApiResponseBean<String> found = await((s, c) -> api.searchPlant("Monstera", (kotlin.coroutines.Continuation) c));
        assertTrue(found.getData().contains("Monstera"));
        ApiResponseBean<String> tox = await((s, c) -> api.identifyToxicityByUrl(upload.getGetURL(), (kotlin.coroutines.Continuation) c));
        assertEquals(0, tox.getCode());
        // By URL, the toxicity answer only needs to carry some common name, not a particular one.
        assertNotNull(gson.fromJson(tox.getData(), ToxicityBean.class).getPlantInfo().getCommonName());
        ApiResponseBean<String> mushroom = await((s, c) -> api.fetchMushroom(upload.getGetURL(), (kotlin.coroutines.Continuation) c));
        assertTrue(mushroom.getData().contains("\"culinaryInfo\""));
    }

    @Test
    public void aRefusedRequestOrNoServerTakesTheFailurePath() throws Exception {
        ApiService api = new ApiService();
        // the server refuses an image that is not base64: code 400, no data, so the caller falls back
        ApiResponseBean<String> refused = await((s, c) -> api.identifyToxicity("***", (kotlin.coroutines.Continuation) c));
        assertEquals(400, refused.getCode());
        assertNull(refused.getData());
        // an image URL that was never uploaded here
        ApiResponseBean<String> missing = await((s, c) -> api.requestImageResult(stub.baseUrl() + "files/none.webp", false, (kotlin.coroutines.Continuation) c));
        assertEquals(400, missing.getCode());

        // no server: every call answers -1 (or no upload URL) instead of throwing
        int port;
        // Binds a free port and closes it at once, leaving an address where nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(ApiService.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        try {
            // Built after the property changes, so its calls go to the closed port.
            ApiService offline = new ApiService();
            ApiResponseBean<String> down = await((s, c) -> offline.scientificNameFetch(BASE64, false, (kotlin.coroutines.Continuation) c));
            // A failed connection comes back as code -1 with no data rather than as an exception.
            assertEquals(-1, down.getCode());
            assertNull(down.getData());
            // The upload URL request yields null instead of a response.
            assertNull(await((s, c) -> offline.requestUploadUrl((kotlin.coroutines.Continuation) c)));
            ApiResponseBean<String> noWater = await((s, c) -> offline.submitWater(
                    new WaterRequest("Fern", null, null, "20", "6", "50", "20", ""), (kotlin.coroutines.Continuation) c));
            assertEquals(-1, noWater.getCode());
            ApiResponseBean<String> noReply = await(new AiRequestTask(Arrays.asList(new ChatMessage(0, "Hi", 1L, "user", null, null)), offline, null));
            assertEquals(-1, noReply.getCode());
        } finally {
            // Restores the stub URL instead of clearing it, since the class-wide server is still
            // running for the other tests.
            System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
        }
    }
}
