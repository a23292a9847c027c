// Stand-in for an ads SDK internal (unserved ads SDK): one frame received on its message channel.
package frames;

public class Frame {
}
