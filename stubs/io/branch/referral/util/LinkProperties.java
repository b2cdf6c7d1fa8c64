// Stands in for io.branch.referral.util.LinkProperties: Branch's link service can't be reached, and
// its SDK has that host built in. The "$desktop_url" control parameter is the base of the built
// link; channel, feature, campaign and stage are kept as given.
package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkProperties {

    private final Map<String, String> controlParams = new LinkedHashMap<>();
    private String channel;
    private String feature;
    private String campaign;
    private String stage;

    public LinkProperties setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public LinkProperties setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public LinkProperties setStage(String stage) {
        this.stage = stage;
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        controlParams.put(key, value);
        return this;
    }

    public Map<String, String> getControlParams() {
        return controlParams;
    }
}
