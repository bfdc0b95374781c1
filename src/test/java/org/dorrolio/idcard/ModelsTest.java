/*
 * Checks that the JSON model classes read the server's answers the same way the app reads them,
 * using a default Jackson ObjectMapper, and that deal rows survive a write and a read through the
 * Room database. The two parsing tests feed answers whose keys contain spaces and answers that
 * carry keys no model field declares. The third test parses a deals answer, inserts its list
 * through the DAO on a worker thread, reads the list back, and then deletes every row.
 */
package org.dorrolio.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.model.bigPictureModel.BigPictureData;
import org.dorrolio.idcard.model.bigPictureModel.BigPictureModel;
import org.dorrolio.idcard.model.offerDetailModel.hotelOfferDetailModel.HotelOfferDetailModel;
import org.dorrolio.idcard.model.offerModel.OfferModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

/** The models read the server's answers as the controllers read them, and the deals round-trip through Room. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    /**
     * Keys such as "Total Offers" and "Supplier Company" contain spaces, so the model's property
     * names must match them exactly. The nested "Surprise" object inside an offer has no matching
     * field, and the plain mapper must still accept it.
     */
    @Test
    public void searchAnswerWithSpacedAndUnknownKeysParses() throws Exception {
        String answer = "{\"Status\":\"1\",\"Message\":\"ok\",\"Total Offers\":\"23\",\"WishList Count\":\"2\",\"UTCTime\":\"2026-12-17 05:00:00\","
                + "\"Offer\":[{\"DealID\":\"10001\",\"DealTitle\":\"Harbour View\",\"OfferType\":\"Hotel\",\"Surprise\":{\"a\":1}}],"
                + "\"Supplier Company\":[{\"SupplierID\":\"301\",\"SupplierCompany\":\"Horizon\"}],"
                + "\"Offer Type\":[{\"OfferType\":\"Hotel\",\"RecCount\":\"2\"}],\"Country List\":[{\"CountryCode\":\"AE\"}]}";
        // getAsObject parses with a default ObjectMapper (AgentExperienceApplication's JacksonParserFactory).
        OfferModel model = new ObjectMapper().readValue(answer, OfferModel.class);

        assertEquals("23", model.getTotalOffers());
        assertEquals("2", model.getWishListCount());
        assertEquals("Harbour View", model.getOffer().get(0).getDealTitle());
        assertEquals("Horizon", model.getSupplierCompany().get(0).getSupplierCompany());
        assertEquals("2", model.getOfferType().get(0).getRecCount());
        assertEquals(1, model.getCountryList().size());
        // "UTCTime" has no mapped field in this model, and the test expects it to end up in the
        // model's map of additional properties rather than make parsing fail.
        assertTrue(model.getAdditionalProperties().containsKey("UTCTime"));
    }

    /**
     * The whole answer is read into one model, not just its OfferDetail part, so both the
     * top-level "Extra" array and the nested "NewKey" must be accepted without a mapped field.
     */
    @Test
    public void detailAnswerParsesWholeAsOfferControllerDoes() throws Exception {
        String answer = "{\"Status\":\"1\",\"OfferType\":\"Hotel\",\"UTCTime\":\"2026-12-17 05:00:00\",\"Extra\":[1,2],"
                + "\"OfferDetail\":{\"DealTitle\":\"Harbour View\",\"SupplierName\":\"Horizon\",\"StarCategory\":\"5\",\"NewKey\":\"x\","
                + "\"DealImages\":[{\"ImageUrl\":\"https://img.example/1.jpg\",\"ImageTitle\":\"Lobby\"}],\"DealReview\":[]}}";
        HotelOfferDetailModel model = new ObjectMapper().readValue(answer, HotelOfferDetailModel.class);

        assertEquals("Harbour View", model.getOfferDetail().getDealTitle());
        assertEquals("5", model.getOfferDetail().getStarCategory());
        assertEquals("https://img.example/1.jpg", model.getOfferDetail().getDealImages().get(0).getImageUrl());
    }

    @Test
    public void dealsAreStoredAndReadBackThroughRoom() throws Exception {
        // Two deals with different map flags and coordinates, so the read-back can check the field
        // mapping and the row order.
        BigPictureModel answer = new ObjectMapper().readValue("{\"Status\":\"1\",\"BigPictureData\":["
                + "{\"DealID\":\"10004\",\"DealTitle\":\"Free upgrade\",\"DealType\":\"Car\",\"Latitude\":\"36.1799\",\"Longitude\":\"-115.1498\",\"IsMapSpecialOffer\":\"1\"},"
                + "{\"DealID\":\"10008\",\"DealTitle\":\"Museum pass\",\"DealType\":\"Tickets\",\"Latitude\":\"51.5274\",\"Longitude\":\"-0.1478\",\"IsMapSpecialOffer\":\"0\"}]}",
                BigPictureModel.class);
        // The Robolectric application serves as the database's context.
        AppDatabase database = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());

        // Off the main thread, as BigPictureFragment's observables run (Room refuses the main thread).
        List<BigPictureData> stored = Executors.newSingleThreadExecutor().submit(() -> {
            // The insert and the read run in the same worker task, so the read always comes after
            // the insert.
            database.getBigPictureDAO().insertAllDeals(answer.getBigPictureData());
            return database.getBigPictureDAO().getAllDeals();
        }).get();

        // Index 0 must be the deal inserted first, so this check relies on getAllDeals returning
        // rows in insertion order.
        assertEquals(2, stored.size());
        assertEquals("Free upgrade", stored.get(0).getDealTitle());
        assertEquals("36.1799", stored.get(0).getLatitude());
        assertEquals("1", stored.get(0).getIsMapSpecialOffer());
        // The delete and the read share one worker task, and an empty result shows that
        // deleteAllDeals cleared the table.
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> {
            database.getBigPictureDAO().deleteAllDeals();
            return database.getBigPictureDAO().getAllDeals();
        }).get().isEmpty());
    }
}
