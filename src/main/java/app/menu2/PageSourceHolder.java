/*
 * BaseModel that carries one CabinetTabsHost, stored as given and never replaced.
 */
package app.menu2;

import cabinet.tabs.CabinetTabsHost;

public final class PageSourceHolder extends BaseModel {
    public final CabinetTabsHost pageSource;

    public PageSourceHolder(CabinetTabsHost pageSource) {
        this.pageSource = pageSource;
    }
}
