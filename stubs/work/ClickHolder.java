// Stand-in for an ads SDK click token (not served): the ad click a client reports.
package work;

public final class ClickHolder {
    public final String token;

    public ClickHolder(String token) {
        this.token = token;
    }
}
