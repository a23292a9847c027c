package serialization;

public class UnknownFieldException extends SerializationException {
    /**
     * The message is built from the index of the unrecognized field.
     */
    public UnknownFieldException(int i) {
        super(com.google.android.material.datepicker.g_2.k(i, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
