/*
 * Immutable record for one quiz question: its number, its text, four options, an optional image
 * name and URL, and the subject tag it belongs to. equals, hashCode and toString all cover the
 * nine fields in declaration order, so two instances with matching values in every field act as
 * the same key in hashed collections.
 */
package app.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class QuizTable {

    public final String qNumber;
    public final String question;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String optionD;
    public final String imageName;
    public final String imageUrl;
    public final String subject_tag;

    /**
     * Every field except imageName and imageUrl must be non-null; a null in any other one fails in
     * checkNotNullParameter before any field is set.
     */
    public QuizTable(String qNumber, String question, String optionA, String optionB, String optionC, String optionD, String imageName, String imageUrl, String subjectTag) {
        Intrinsics.checkNotNullParameter(qNumber, "qNumber");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(optionA, "optionA");
        Intrinsics.checkNotNullParameter(optionB, "optionB");
        Intrinsics.checkNotNullParameter(optionC, "optionC");
        Intrinsics.checkNotNullParameter(optionD, "optionD");
        Intrinsics.checkNotNullParameter(subjectTag, "subject_tag");
        this.qNumber = qNumber;
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.imageName = imageName;
        this.imageUrl = imageUrl;
        this.subject_tag = subjectTag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizTable)) {
            return false;
        }
        QuizTable quizTable = (QuizTable) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances that both lack an image
        // still compare equal.
        return Intrinsics.areEqual(this.qNumber, quizTable.qNumber) && Intrinsics.areEqual(this.question, quizTable.question) && Intrinsics.areEqual(this.optionA, quizTable.optionA) && Intrinsics.areEqual(this.optionB, quizTable.optionB) && Intrinsics.areEqual(this.optionC, quizTable.optionC) && Intrinsics.areEqual(this.optionD, quizTable.optionD) && Intrinsics.areEqual(this.imageName, quizTable.imageName) && Intrinsics.areEqual(this.imageUrl, quizTable.imageUrl) && Intrinsics.areEqual(this.subject_tag, quizTable.subject_tag);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in as running value * 31 + hash, with null image fields
        // adding 0. Example: with both image fields null, the result is ((base + 0) * 31 + 0) * 31
        // + subject_tag.hashCode(), where base is the value after optionD, already multiplied by
        // 31. Int overflow wraps silently.
        int result = (((((this.qNumber.hashCode() * 31 + this.question.hashCode()) * 31 + this.optionA.hashCode()) * 31 + this.optionB.hashCode()) * 31 + this.optionC.hashCode()) * 31 + this.optionD.hashCode()) * 31;
        String name = this.imageName;
        int withName = (result + (name == null ? 0 : name.hashCode())) * 31;
        String url = this.imageUrl;
        return this.subject_tag.hashCode() + ((withName + (url != null ? url.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Missing image fields print as null.
        StringBuilder sb = new StringBuilder("QuizTable(qNumber=");
        sb.append(this.qNumber);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", optionA=");
        sb.append(this.optionA);
        sb.append(", optionB=");
        sb.append(this.optionB);
        sb.append(", optionC=");
        sb.append(this.optionC);
        sb.append(", optionD=");
        sb.append(this.optionD);
        sb.append(", imageName=");
        sb.append(this.imageName);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", subject_tag=");
        return sb.append(this.subject_tag).append(")").toString();
    }
}
