/*
 * Turns internal ad-lifecycle events into numeric reporting codes and forwards them, with their
 * parameters, to an event reporter. The constructor fills four tables, one each for interstitial,
 * rewarded video, banner and native ad. Each table maps an event to a pair of codes: one for the
 * mediation level and one for the provider level. The constructor then picks the reporter from the
 * ad unit and hands itself to six helper objects. Each call to a(...) reads the table for the
 * stored ad unit and takes the code for the stored level. It drops the event when that code is -1,
 * and otherwise merges the listener's and caller's parameters and sends one event with the code,
 * timestamp and parameters as JSON.
 */
package com.ironsource.mediationsdk.adunit.b;

import app.dispatch.MediationUtils;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;

import org.json.JSONObject;

public final class d_2 {
    /**
     * The ad unit fixed at construction. It selects both the reporter in j and which of the four
     * tables a(...) reads, and must be non-null because the constructor calls equals on it.
     */
    public final IronSource.AD_UNIT h;
    /**
     * The reporting level for every event this instance sends. MEDIATION takes the first code of
     * each pair; anything else, PROVIDER or null, takes the second.
     */
    public final b_2 i;
    /**
     * Supplies base parameters for each event through a.a(event). It may be null, and then events
     * carry only the caller's parameters. It is not final, so it can be swapped after construction
     * and later events use the new one.
     */
    public c_2 a;
    // event ids per ad unit, keyed by event
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2> k = new HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2>();
    /**
     * Rewarded-video table, read by a(...) only when h is REWARDED_VIDEO. It holds events absent
     * from the other tables, such as AD_VISIBLE, AD_ENDED and SHOW_AD_CHANCE.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2> l = new HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2>();
    /**
     * Banner table, read only when h is BANNER. It is the only table with the RELOAD_* events,
     * SKIP_RELOAD_AD and the screen present and dismiss events.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2> m = new HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2>();
    /**
     * Native-ad table, read only when h is NATIVE_AD. It is a smaller set that has DESTROY_AD but
     * no reload events.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2> n = new HashMap<com.ironsource.mediationsdk.adunit.b.b_2, a_2>();

    /**
     * The sink for every event a(...) builds. It is final, so the reporter chosen in the
     * constructor lasts for the life of the instance.
     */
    public final com.ironsource.mediationsdk.events.b_2 j;
    /**
     * Six helper objects, each built with a reference to this instance at the end of the
     * constructor. They are public and not final, so other code can replace them later.
     */
    public e_2 e;
    public j_2 g;
    public com.ironsource.mediationsdk.adunit.b.a_2 f;
    public g_2 b;
    public i_2 d;
    public h_2 c;

    /**
     * Constructor. adUnit must be non-null because the reporter choice calls equals on it; source
     * and listener may be null, with the effects described at their fields.
     */
    public d_2(IronSource.AD_UNIT adUnit, b_2 source, c_2 listener) {
        h = adUnit;
        i = source;
        a = listener;
        // Rewarded video and offerwall share one reporter, and every other ad unit uses the other.
        // OFFERWALL has no table below, so although it gets a reporter, a(...) drops every event
        // for it.
        j = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ? com.ironsource.mediationsdk.events.i_2.d() : com.ironsource.mediationsdk.events.e_2.d();

        // Interstitial table k, read by a(...) only when h is INTERSTITIAL. Most of its entries go
        // through MediationUtils.putAdUnitConfig, which is given two codes, the map and the event;
        // lookups in a(...) find only what that call puts into k under the event.
        MediationUtils.putAdUnitConfig(82312, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED);
        MediationUtils.putAdUnitConfig(82313, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED);

        MediationUtils.putAdUnitConfig(-1, 2401, k, com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED);
        MediationUtils.putAdUnitConfig(2400, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED);

        MediationUtils.putAdUnitConfig(2000, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST);
        MediationUtils.putAdUnitConfig(2301, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS);
        MediationUtils.putAdUnitConfig(2300, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED);
        MediationUtils.putAdUnitConfig(2310, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL);
        MediationUtils.putAdUnitConfig(2311, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL);

        //not reported
        MediationUtils.putAdUnitConfig(-1, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS);
        MediationUtils.putAdUnitConfig(-1, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED);

        MediationUtils.putAdUnitConfig(-1, 2202, k, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS);
        MediationUtils.putAdUnitConfig(-1, 2005, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED);
        MediationUtils.putAdUnitConfig(-1, 2204, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED);
        MediationUtils.putAdUnitConfig(-1, 2006, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED);

        MediationUtils.putAdUnitConfig(2001, 2002, k, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD);
        MediationUtils.putAdUnitConfig(2004, 2003, k, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS);
        MediationUtils.putAdUnitConfig(2110, 2200, k, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON);
        MediationUtils.putAdUnitConfig(-1, 2213, k, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL);

        MediationUtils.putAdUnitConfig(2100, 2201, k, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD);
        MediationUtils.putAdUnitConfig(2111, 2203, k, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED);

        MediationUtils.putAdUnitConfig(2303, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED);
        MediationUtils.putAdUnitConfig(2320, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN);
        MediationUtils.putAdUnitConfig(2321, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED);
        MediationUtils.putAdUnitConfig(2322, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED);
        MediationUtils.putAdUnitConfig(2020, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN);
        MediationUtils.putAdUnitConfig(2021, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS);
        MediationUtils.putAdUnitConfig(2022, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED);
        MediationUtils.putAdUnitConfig(2023, -1, k, com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT);

        MediationUtils.putAdUnitConfig(82040, 82040, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        MediationUtils.putAdUnitConfig(82041, 82041, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING);
        MediationUtils.putAdUnitConfig(82050, 82050, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        MediationUtils.putAdUnitConfig(82051, 82051, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        MediationUtils.putAdUnitConfig(82060, 82060, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        MediationUtils.putAdUnitConfig(82061, 82061, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);

        MediationUtils.putAdUnitConfig(82070, 82070, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        MediationUtils.putAdUnitConfig(82071, 82071, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);

        MediationUtils.putAdUnitConfig(82074, 82074, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED);
        MediationUtils.putAdUnitConfig(82075, 82075, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED);
        MediationUtils.putAdUnitConfig(82073, 82073, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        MediationUtils.putAdUnitConfig(82072, 82072, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR);
        // The values 88001 and 88002 are the same in every table that uses them, unlike the other
        // troubleshoot codes, which differ from table to table. Rewarded video has no
        // TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR entry, so that event is dropped there.
        MediationUtils.putAdUnitConfig(88001, 88001, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        MediationUtils.putAdUnitConfig(88002, 88002, k, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        // TROUBLESHOOT_NOTIFICATION_ERROR is added with a direct put as the pair (82317, -1). It
        // is therefore sent only when i is MEDIATION.
        k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new a_2(82317, -1));

        // Rewarded-video table l starts here; like the others, it mixes direct puts of a_2 pairs
        // with the helper. INIT_STARTED and INIT_ENDED are mediation-only, so at provider level
        // they resolve to -1 and are dropped.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new a_2(81312, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new a_2(81313, -1));

        // SESSION_CAPPED is provider-only: for MEDIATION, a_2.a returns -1 and a(...) returns
        // early, while for PROVIDER it yields 1401. PLACEMENT_CAPPED on the next line is the
        // reverse.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED, new a_2(-1, 1401));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new a_2(1400, -1));

        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new a_2(1300, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new a_2(1302, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new a_2(1301, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new a_2(1310, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new a_2(1311, -1));

        // INIT_SUCCESS is present with -1 at both levels. containsKey succeeds, but the code still
        // resolves to -1, so the event is never sent from either level.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new a_2(-1, -1));
        MediationUtils.putAdUnitConfig(-1, -1, l, com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED);

        // AD_VISIBLE and AD_ENDED exist only in this table. For any other ad unit the lookup finds
        // no entry and the event is dropped.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_VISIBLE, new a_2(-1, 1206));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new a_2(-1, 1005));
        MediationUtils.putAdUnitConfig(-1, 1203, l, com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED);
        MediationUtils.putAdUnitConfig(-1, 1204, l, com.ironsource.mediationsdk.adunit.b.b_2.AD_STARTED);
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_ENDED, new a_2(-1, 1205));

        MediationUtils.putAdUnitConfig(-1, 1006, l, com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED);
        MediationUtils.putAdUnitConfig(-1, 1010, l, com.ironsource.mediationsdk.adunit.b.b_2.AD_REWARDED);

        MediationUtils.putAdUnitConfig(1111, 1207, l, com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_TRUE);
        // Availability changes carry codes at both levels. For example,
        // AD_AVAILABILITY_CHANGED_FALSE gives 1112 for MEDIATION and 1208 for PROVIDER.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_FALSE, new a_2(1112, 1208));

        // For example, a rewarded-video instance reporting LOAD_AD resolves to 1000 at mediation
        // level and to 1001 at provider level.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new a_2(1000, 1001));
        MediationUtils.putAdUnitConfig(1003, 1002, l, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS);
        // LOAD_AD_FAILED is provider-only (1200) and exists only here. The other tables have only
        // LOAD_AD_FAILED_WITH_REASON.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED, new a_2(-1, 1200));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new a_2(1220, 1212));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new a_2(-1, 1213));

        MediationUtils.putAdUnitConfig(1100, 1201, l, com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD);
        // SHOW_AD_CHANCE is provider-only (1209) and is found in no other table.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_CHANCE, new a_2(-1, 1209));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED, new a_2(1113, 1202));

        l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new a_2(1303, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new a_2(1320, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new a_2(1321, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new a_2(1322, -1));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new a_2(1020, -1));
        // Per-instance token results use the same number at both levels, whereas
        // INSTANCE_COLLECT_TOKEN itself is mediation-only.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new a_2(1021, 1021));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new a_2(1022, 1022));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new a_2(1023, 1023));

        // Troubleshoot pairs repeat one number. Each therefore resolves to the same code whatever
        // level i holds, e.g. 81040 for both MEDIATION and PROVIDER.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new a_2(81040, 81040));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new a_2(81041, 81041));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new a_2(81050, 81050));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new a_2(81051, 81051));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new a_2(81060, 81060));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new a_2(81061, 81061));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new a_2(81070, 81070));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new a_2(81071, 81071));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new a_2(81074, 81074));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new a_2(81073, 81073));
        MediationUtils.putAdUnitConfig(81075, 81075, l, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED);
        // TROUBLESHOOT_LOAD_FAILED, TROUBLESHOOTING_WATERFALL_OVERHEAD and TROUBLESHOOT_AD_EXPIRED
        // appear only in this table.
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_LOAD_FAILED, new a_2(81001, 81001));
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new a_2(81072, 81072));
        MediationUtils.putAdUnitConfig(88001, 88001, l, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD, new a_2(81318, 81318));
        MediationUtils.putAdUnitConfig(81317, -1, l, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR);
        l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_EXPIRED, new a_2(81323, 81323));

        // Banner table m. It has no SESSION_CAPPED entry, so that event is dropped for banners at
        // either level.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new a_2(83312, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new a_2(83313, -1));

        m.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new a_2(3400, -1));

        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new a_2(3500, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new a_2(3502, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new a_2(3501, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new a_2(3510, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new a_2(3511, -1));

        //not reported
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new a_2(-1, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new a_2(-1, -1));

        // AD_OPENED and AD_CLICKED carry codes at both levels here, unlike the rewarded-video
        // table, where AD_OPENED is provider-only.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new a_2(3119, 3009));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new a_2(3112, 3008));

        MediationUtils.putAdUnitConfig(3001, 3002, m, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD);
        // RELOAD_AD gives 3011 at mediation level and 3012 at provider level. Reload events have
        // entries only in this table, so other ad units drop them.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD, new a_2(3011, 3012));
        MediationUtils.putAdUnitConfig(3110, 3005, m, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS);
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD_SUCCESS, new a_2(3116, 3015));
        MediationUtils.putAdUnitConfig(3111, 3300, m, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON);
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD_FAILED_WITH_REASON, new a_2(3201, 3301));
        MediationUtils.putAdUnitConfig(-1, 3306, m, com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL);
        // RELOAD_AD_NO_FILL is provider-only: a mediation-level instance resolves it to -1 and
        // drops it.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.RELOAD_AD_NO_FILL, new a_2(-1, 3307));

        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new a_2(3506, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new a_2(3520, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new a_2(3521, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new a_2(3522, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new a_2(3020, -1));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new a_2(3021, 3021));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new a_2(3022, 3022));
        MediationUtils.putAdUnitConfig(3023, 3023, m, com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT);

        // DESTROY_AD, SKIP_RELOAD_AD, AD_LEFT_APPLICATION, AD_PRESENT_SCREEN and AD_DISMISS_SCREEN
        // are registered here. Of these, only DESTROY_AD also appears in the native-ad table.
        MediationUtils.putAdUnitConfig(3100, 3305, m, com.ironsource.mediationsdk.adunit.b.b_2.DESTROY_AD);
        MediationUtils.putAdUnitConfig(3200, -1, m, com.ironsource.mediationsdk.adunit.b.b_2.SKIP_RELOAD_AD);
        MediationUtils.putAdUnitConfig(3115, 3304, m, com.ironsource.mediationsdk.adunit.b.b_2.AD_LEFT_APPLICATION);
        MediationUtils.putAdUnitConfig(3113, 3302, m, com.ironsource.mediationsdk.adunit.b.b_2.AD_PRESENT_SCREEN);
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_DISMISS_SCREEN, new a_2(3114, 3303));

        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new a_2(83040, 83040));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new a_2(83041, 83041));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new a_2(83050, 83050));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new a_2(83051, 83051));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new a_2(83060, 83060));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new a_2(83061, 83061));

        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new a_2(83070, 83070));
        MediationUtils.putAdUnitConfig(83071, 83071, m, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        MediationUtils.putAdUnitConfig(83074, 83074, m, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS);
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new a_2(83075, 83075));
        MediationUtils.putAdUnitConfig(83073, 83073, m, com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        // TROUBLESHOOT_UNEXPECTED_OPENED has entries only for banner and native ad. Interstitial
        // and rewarded-video instances drop it.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_OPENED, new a_2(83076, 83076));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new a_2(83072, 83072));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new a_2(88001, 88001));
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new a_2(88002, 88002));
        // Mediation-only notification error (83317); at provider level it resolves to -1.
        m.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new a_2(83317, -1));

        // Native-ad table n. Every entry is a direct put of an a_2 pair, so its full contents are
        // visible here.
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new a_2(84312, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new a_2(84313, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new a_2(4400, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new a_2(4500, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new a_2(4502, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new a_2(4501, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, new a_2(4510, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, new a_2(4511, -1));

        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new a_2(-1, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new a_2(-1, -1));

        // For example, a native-ad AD_CLICKED resolves to 4112 at mediation level and to 4008 at
        // provider level.
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new a_2(4119, 4009));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new a_2(4112, 4008));

        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new a_2(4001, 4002));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new a_2(4110, 4005));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON, new a_2(4111, 4300));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new a_2(-1, 4306));

        n.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, new a_2(4506, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN, new a_2(4520, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED, new a_2(4521, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED, new a_2(4522, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN, new a_2(4020, -1));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, new a_2(4021, 4021));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED, new a_2(4022, 4022));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new a_2(4023, 4023));

        // DESTROY_AD gives 4100 at mediation level and 4305 at provider level, matching the banner
        // layout in the 4xxx range.
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.DESTROY_AD, new a_2(4100, 4305));

        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new a_2(84040, 84040));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, new a_2(84041, 84041));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new a_2(84050, 84050));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new a_2(84051, 84051));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new a_2(84060, 84060));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new a_2(84061, 84061));

        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new a_2(84070, 84070));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new a_2(84071, 84071));

        // There is no TROUBLESHOOT_UNEXPECTED_SHOW_FAILED or TROUBLESHOOT_UNEXPECTED_CLOSED entry
        // for native ads, so those events are dropped for them.
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new a_2(84073, 84073));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_OPENED, new a_2(84076, 84076));

        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR, new a_2(84072, 84072));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new a_2(88001, 88001));
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new a_2(88002, 88002));
        // Mediation-only notification error (84317); at provider level it resolves to -1.
        n.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR, new a_2(84317, -1));

        // The helpers are built last, so each receives an instance whose tables and reporter are
        // already set. Moving these lines earlier would hand them empty tables and a null j.
        b = new g_2(this);
        c = new h_2(this);
        d = new i_2(this);
        e = new e_2(this);
        f = new com.ironsource.mediationsdk.adunit.b.a_2(this);
        g = new j_2(this);
    }

    /**
     * Resolves the event to a code for the stored ad unit and level and, unless the code is -1,
     * sends it with merged parameters and the given timestamp. It returns nothing, so callers
     * cannot tell whether the event went out.
     */
    public final void a(com.ironsource.mediationsdk.adunit.b.b_2 event, HashMap<String, Object> params, long timestamp) {
        int code;
        try{
            a_2 eventCodes = null;
            // Only the table for h is consulted. If the event is missing there, the chain falls
            // through and eventCodes stays null even when another table has the event; ad units
            // without a table, such as OFFERWALL, always end with null.
            if(IronSource.AD_UNIT.INTERSTITIAL.equals(h) && k.containsKey(event)) {
                eventCodes = k.get(event);
            } else if(IronSource.AD_UNIT.REWARDED_VIDEO.equals(h) && l.containsKey(event)) {
                eventCodes = l.get(event);
            } else if (IronSource.AD_UNIT.BANNER.equals(h) && m.containsKey(event)){
                eventCodes = m.get(event);
            } else if(IronSource.AD_UNIT.NATIVE_AD.equals(h) && n.containsKey(event)) {
                eventCodes = n.get(event);
            }
            // A missing entry and an entry with -1 at the chosen level both give -1. Example:
            // BANNER at PROVIDER level with AUCTION_REQUEST finds (3500, -1), resolves to -1 and
            // is dropped.
            code = eventCodes == null ? -1 : eventCodes.a(i);
        } catch (Exception e) {
            code = -1;
            e.printStackTrace();
        }

        // -1 is the only stop signal; any other code is sent.
        if(-1 == code) {
            return;
        }
        // A fresh map is built for each event, so merging changes neither the listener's map nor
        // the caller's params.
        HashMap<String, Object> finalParams = new HashMap<>();
        if (a != null) {
            // Listener parameters go in first, so they act as defaults that the caller can
            // override.
            finalParams.putAll(a.a(event));
        }
        // Caller parameters go in second and overwrite any listener entry with the same key. For
        // example, listener {"reason":"x"} with params {"reason":"y"} gives "y". Null or empty
        // params leave the listener's set unchanged.
        if(params != null && !params.isEmpty()) {
            finalParams.putAll(params);
        }
        // The event carries the resolved code, the caller's timestamp unchanged, and the merged
        // parameters as a JSONObject.
        com.ironsource.environment.c.a_2 leveledEvent = new com.ironsource.environment.c.a_2(code, timestamp, new JSONObject(finalParams));
        // Every event that passes the -1 check goes to the reporter chosen in the constructor.
        j.a(leveledEvent);
    }

    // event ids at mediation and provider level; -1 means the event is not sent
    public static final class a_2 {
        /**
         * Code used when the level is MEDIATION; -1 means the event is not sent at that level.
         */
        public final int a;
        /**
         * Code used at any other level, PROVIDER or a null level; -1 likewise means not sent.
         */
        public final int b;

        /**
         * Arguments come in the order mediation, then provider, e.g. new a_2(1000, 1001) for
         * rewarded-video LOAD_AD.
         */
        public a_2(int mediationCode, int providerCode) {
            this.a = mediationCode;
            this.b = providerCode;
        }

        /**
         * Chooses by MEDIATION.equals(source), so a null source takes the provider code instead of
         * throwing. For example, (1400, -1) gives 1400 for MEDIATION and -1 for PROVIDER.
         */
        public final int a(b_2 source){
            return b_2.MEDIATION.equals(source) ? a : b;
        }
    }

    /**
     * The two reporting levels. Field i holds one of them, and a_2.a uses it to pick which code of
     * a pair applies.
     */
    public enum b_2 {
        MEDIATION,
        PROVIDER
    }
}
