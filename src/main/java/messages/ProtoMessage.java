package messages;

/**
 * A message as the tag-manager holder (zzbx) hands it out.
 */
public interface ProtoMessage {
}
