package viewsupport;

/** Marks a holder that can stand where an empty packet is asked for. */
public interface EmptyPacketFactory {
}
