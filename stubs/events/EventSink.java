// Stand-in for an ads SDK internal (unserved ads SDK): the app event listener interface (name and data of an event the ad sends).
package events;

public interface EventSink {
    void onAppEvent(String name, String data);
}
