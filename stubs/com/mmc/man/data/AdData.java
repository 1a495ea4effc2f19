// Plain stand-in for the MezzoMedia Man SDK.
package com.mmc.man.data;

public final class AdData {
    private String apiModule;

    public void major(String id, String type, int publisher, int media, int section, String storeUrl,
            String adId, String appName, int width, int height) {
    }

    public void setUserAgeLevel(int level) {
    }

    public void isPermission(String phone, String location) {
    }

    public void setApiModule(String apiModule, String apiModuleSub) {
        this.apiModule = apiModule;
    }

    public String getApiModule() {
        return apiModule;
    }
}
