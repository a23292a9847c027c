/*
 * Holds a tri-state consent (granted, denied or unset) for each consent type, plus an int source
 * tag. Values enter through fromBundle or parse. They are merged with combine, which ANDs two set
 * values, or with fillMissingFrom, which fills gaps from another instance. They leave through
 * toPolicyString or toString. An unset value and an absent map key are treated alike throughout,
 * because get() yields null for both. No method here changes an instance; every merge builds a new
 * object.
 */
package app.measurement.task;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Iterator;

public final class ConsentSettings {
    /**
     * Both consents are unset, with source 100, the same source that combine() stamps on its
     * result.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings((Boolean) null, (Boolean) null, 100);

    /**
     * Keyed by ConsentType. A value may be null or its key may be missing, and the readers here
     * treat the two alike.
     */
    public final EnumMap settings;
    public final int source;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.settings = new EnumMap<>(ConsentType.class);
        this.settings.put(ConsentType.AD_STORAGE, adStorage);
        this.settings.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = source;
    }

    @Override
    public final String toString() {
        // Example: source 100, ad granted and analytics unset gives "settings: source=100,
        // AD_STORAGE=granted, ANALYTICS_STORAGE=uninitialized".
        StringBuilder sb = new StringBuilder("settings: source=");
        sb.append(this.source);

        for (ConsentType consentType : ConsentType.values()) {
            sb.append(", ");
            sb.append(consentType.name());
            sb.append("=");
            Boolean validity = (Boolean) this.settings.get(consentType);
            sb.append(validity == null ? "uninitialized" : true == validity ? "granted" : "denied");
        }

        return sb.toString();
    }

    /**
     * Copies the entries into a new map, so later changes to the argument map don't reach this
     * instance. Keys missing from the argument stay missing.
     */
    public ConsentSettings(EnumMap validity, int source) {
        this.settings = new EnumMap<>(ConsentType.class);
        this.settings.putAll(validity);
        this.source = source;
    }

    /**
     * Looks each type up by its string key. Only an exact "granted" or "denied" sets a value, so
     * "GRANTED", an empty string or a missing key all give null. A null bundle yields both unset,
     * keeping the given source.
     */
    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        if (bundle == null) {
            return new ConsentSettings((Boolean) null, (Boolean) null, source);
        } else {
            EnumMap settings = new EnumMap<>(ConsentType.class);
            ConsentType[] consentTypes = ConsentType.values();
            int length = consentTypes.length;

            for(int i = 0; i < length; ++i) {
                ConsentType consentType = consentTypes[i];
                String value = bundle.getString(consentType.value);
                Boolean consent;
                if (value != null) {
                    if (value.equals("granted")) {
                        consent = true;
                    } else if (value.equals("denied")) {
                        consent = false;
                    } else {
                        consent = null;
                    }
                } else {
                    consent = null;
                }

                settings.put(consentType, consent);
            }

            return new ConsentSettings(settings, source);
        }
    }

    /**
     * Reads characters by position after the first two, without checking what those two are.
     * "G110" gives ad granted and analytics denied. "G1-" gives ad null and leaves analytics
     * absent, because the string ends before index 3. A null string gives an empty map.
     */
    public static ConsentSettings parse(int source, String settings) {
        EnumMap validity = new EnumMap<>(ConsentType.class);
        if (settings != null) {
            // after the two-character prefix, each character holds one consent: '1' granted, '0' denied
            for(int i = 0; i < ConsentType.ORDERED.length; ++i) {
                ConsentType consentType = ConsentType.ORDERED[i];
                int position = i + 2;
                if (position < settings.length()) {
                    char state = settings.charAt(position);
                    Boolean consent;
                    if (state != '0') {
                        if (state != '1') {
                            consent = null;
                        } else {
                            consent = true;
                        }
                    } else {
                        consent = false;
                    }

                    validity.put(consentType, consent);
                }
            }
        }

        return new ConsentSettings(validity, source);
    }

    /**
     * For each type, an unset side defers to the other side, and two set sides are ANDed. So
     * granted with denied gives denied, unset with denied gives denied, and unset with unset stays
     * unset. The result's source is always 100.
     */
    public ConsentSettings combine(ConsentSettings other) {
        EnumMap settings = new EnumMap<>(ConsentType.class);
        ConsentType[] consentTypes = ConsentType.values();
        int length = consentTypes.length;

        for(int i = 0; i < length; ++i) {
            ConsentType consentType = consentTypes[i];
            Boolean myConsent = (Boolean)this.settings.get(consentType);
            Boolean otherConsent = (Boolean)other.settings.get(consentType);
            Boolean newConsent;
            if (myConsent == null) {
                newConsent = otherConsent;
            } else if (otherConsent == null) {
                newConsent = myConsent;
            } else {
                newConsent = myConsent && otherConsent;
            }

            settings.put(consentType, newConsent);
        }

        return new ConsentSettings(settings, 100);
    }

    /**
     * Keeps every value this instance has set and takes only the unset ones from other, so a
     * denial in other never overrides a grant here. This instance's source is kept.
     */
    public ConsentSettings fillMissingFrom(ConsentSettings other) {
        EnumMap settings = new EnumMap<>(ConsentType.class);
        ConsentType[] consentTypes = ConsentType.values();
        int length = consentTypes.length;

        for(int i = 0; i < length; ++i) {
            ConsentType consentType = consentTypes[i];
            Boolean value = (Boolean)this.settings.get(consentType);
            if (value == null) {
                value = (Boolean)other.settings.get(consentType);
            }

            settings.put(consentType, value);
        }

        return new ConsentSettings(settings, this.source);
    }

    /**
     * Writes "G1", then one character per type in ORDERED order: '1' granted, '0' denied, '-'
     * unset. The loop stops at 2, so any entry in ORDERED beyond the second would not be written.
     * Ad granted with analytics unset gives "G11-", which parse() reads back to the same consents.
     */
    public String toPolicyString() {
        final String PREFIX = "G1";
        StringBuilder settings = new StringBuilder(PREFIX);
        ConsentType[] orderedTypes = ConsentType.ORDERED;
        int i = 0;

        while(true) {
            if (i >= 2) {
                return settings.toString();
            }

            ConsentType consentType = orderedTypes[i];
            ++i;
            Boolean consent = (Boolean)this.settings.get(consentType);
            settings.append(consent == null ? '-' : (consent ? '1' : '0'));
        }
    }

    /**
     * Compares each type as a code (0 unset, 1 granted, 2 denied), so null and missing count as
     * equal, then also requires an equal source. hashCode uses the same codes.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        } else {
            ConsentSettings other = (ConsentSettings)obj;
            ConsentType[] consentTypes = ConsentType.values();
            int length = consentTypes.length;

            for(int i = 0; i < length; ++i) {
                ConsentType consentType = consentTypes[i];
                Boolean myConsent = (Boolean)this.settings.get(consentType);
                int myValue = myConsent == null ? 0 : (myConsent ? 1 : 2);
                Boolean otherConsent = (Boolean)other.settings.get(consentType);
                int otherValue = otherConsent == null ? 0 : (otherConsent ? 1 : 2);
                if (myValue != otherValue) {
                    return false;
                }
            }

            return this.source == other.source;
        }
    }

    /**
     * Unset counts as granted: only an explicit denial returns false.
     */
    public boolean isGranted(ConsentType consentType) {
        Boolean value = (Boolean)this.settings.get(consentType);
        return value == null || value;
    }

    /**
     * Returns true as soon as a listed type is denied here but is granted or unset in other. An
     * empty list returns false. The check compares references against Boolean.FALSE, which
     * autoboxed false values share.
     */
    public boolean hasNewDenial(ConsentSettings other, ConsentType... consentTypes) {
        ConsentType[] requestedTypes = consentTypes;
        int i = 0;

        while(true) {
            if (i >= consentTypes.length) {
                return false;
            }

            ConsentType consentType = requestedTypes[i];
            ++i;
            Boolean oldConsent = (Boolean)this.settings.get(consentType);
            Boolean newConsent = (Boolean)other.settings.get(consentType);
            if (oldConsent == Boolean.FALSE && newConsent != Boolean.FALSE) {
                return true;
            }
        }
    }

    /**
     * Each type adds 0 for null or absent, 1 for granted or 2 for denied, in EnumMap key order.
     */
    @Override
    public int hashCode() {
        // Seeds with 17 times the source. Source 100, ad granted, analytics unset: 1700, then
        // 1700*31+1 = 52701, then 52701*31+0 = 1633731.
        int result = 17 * this.source;

        for (ConsentType consentType : ConsentType.values()) {
            Boolean consent = (Boolean) this.settings.get(consentType);
            result = 31 * result + (consent == null ? 0 : (consent ? 1 : 2));
        }

        return result;
    }
}
