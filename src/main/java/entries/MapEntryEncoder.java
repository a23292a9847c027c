package entries;

import app.proto.encoding.ProtobufEncoder;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/** Kind 1: writes a map entry as a message of its key (field 1) and its value (field 2). */
public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object target) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        context.add(ProtobufEncoder.KEY_FIELD, entry.getKey());
        context.add(ProtobufEncoder.VALUE_FIELD, entry.getValue());
    }
}
