/*
 * Value object for one cloze row: five non-null strings, an int score and a load flag, with
 * equals, hashCode and toString covering all seven fields in the same order. Nulls are rejected at
 * construction, which lets hashCode call hashCode on each string without a null check.
 */
package app.prefetch;

import kotlin.jvm.internal.Intrinsics;

public final class ClozeRecord {

    public final String qTag;

    public final String pKey;

    public final String sKey;

    public final String passage;

    public final String answers;

    public final int scored;

    public final boolean load;

    public ClozeRecord(
            String qTag,
            String pKey,
            String sKey,
            String passage,
            String answers,
            int scored,
            boolean load) {
        // The five strings go through Intrinsics.checkNotNullParameter before any field is assigned. The int and boolean
        // fields are not passed to it.
        Intrinsics.checkNotNullParameter(qTag, "q_tag");
        Intrinsics.checkNotNullParameter(pKey, "p_k");
        Intrinsics.checkNotNullParameter(sKey, "s_k");
        Intrinsics.checkNotNullParameter(passage, "passage");
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.qTag = qTag;
        this.pKey = pKey;
        this.sKey = sKey;
        this.passage = passage;
        this.answers = answers;
        this.scored = scored;
        this.load = load;
    }

    /**
     * Two records are equal only when all five strings match by value and scored and load are
     * identical. Null or any non-ClozeRecord returns false through the instanceof test, and fields
     * are compared in declaration order, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClozeRecord)) {
            return false;
        } else {
            ClozeRecord that = (ClozeRecord) other;
            if (!Intrinsics.areEqual(this.qTag, that.qTag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pKey, that.pKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sKey, that.sKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.passage, that.passage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.answers, that.answers)) {
                return false;
            } else if (this.scored != that.scored) {
                return false;
            } else {
                return this.load == that.load;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in the same order equals uses, so equal records
        // always hash equally; int overflow simply wraps.
        int result = ((((this.qTag.hashCode() * 31
                + this.pKey.hashCode()) * 31
                        + this.sKey.hashCode()) * 31
                                + this.passage.hashCode()) * 31
                + this.answers.hashCode()) * 31;
        // For example, with scored=2 and load=true the tail is (result + 2) * 31 + 1, and
        // load=false adds 0 instead.
        result = (result + this.scored) * 31;
        int loadBit = this.load ? 1 : 0;
        return result + loadBit;
    }

    /**
     * The printed prefix is ClozeRoomTable rather than the class name, and passage and answers are
     * printed in full.
     */
    @Override
    public String toString() {
        // The keys printed are the strings passed to Intrinsics.checkNotNullParameter (q_tag, p_k, s_k), not the Java field
        // names.
        return "ClozeRoomTable(q_tag="
                + this.qTag
                + ", p_k="
                + this.pKey
                + ", s_k="
                + this.sKey
                + ", passage="
                + this.passage
                + ", answers="
                + this.answers
                + ", scored="
                + this.scored
                + ", load="
                + this.load
                + ")";
    }
}
