// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): the builder of a rollout assignment; build() fails when a field is missing.
package app.rollouts;

import app.crashreport.RolloutVariant;

public final class RolloutAssignmentBuilder {
    public String parameterKey;
    public long templateVersion = -1;
    public RolloutVariant rolloutVariant;
    public String parameterValue;

    public Assignment build() {
        String missing = "";
        if (rolloutVariant == null) {
            missing = " rolloutVariant";
        }
        if (parameterKey == null) {
            missing = missing.concat(" parameterKey");
        }
        if (parameterValue == null) {
            missing = missing.concat(" parameterValue");
        }
        // Here -1 counts as unset, so setting templateVersion to -1 still throws; the generated
        // Crashlytics builder tracks whether it was set and accepts any value.
        if (templateVersion == -1) {
            missing = missing.concat(" templateVersion");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Assignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
    }

    public static final class Assignment {
        public final RolloutVariant rolloutVariant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Assignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutVariant = rolloutVariant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
