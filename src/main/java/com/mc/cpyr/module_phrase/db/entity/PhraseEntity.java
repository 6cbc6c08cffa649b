/*
 * Immutable value holding one phrase entry: an id plus six strings, any of which may be null.
 * equals and hashCode both cover all seven fields, so two entries with the same id but different
 * text are unequal. Getters exist for five of the strings; the id and level are only read by
 * equals, hashCode and toString.
 */
package com.mc.cpyr.module_phrase.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseEntity {
    private final long entityId;

    private final String phrase;

    private final String pinyin;

    private final String meaning;

    private final String example;

    private final String source;

    private final String level;

    public PhraseEntity(long entityId, String phrase, String pinyin, String meaning, String example, String source, String level) {
        this.entityId = entityId;
        this.phrase = phrase;
        this.pinyin = pinyin;
        this.meaning = meaning;
        this.example = example;
        this.source = source;
        this.level = level;
    }

    public final String getPhrase() {
        return phrase;
    }

    public final String getPinyin() {
        return pinyin;
    }

    public final String getMeaning() {
        return meaning;
    }

    public final String getExample() {
        return example;
    }

    public final String getSource() {
        return source;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof PhraseEntity) && entityId == ((PhraseEntity) other).entityId && Intrinsics.areEqual(phrase, ((PhraseEntity) other).phrase) && Intrinsics.areEqual(pinyin, ((PhraseEntity) other).pinyin) && Intrinsics.areEqual(meaning, ((PhraseEntity) other).meaning) && Intrinsics.areEqual(example, ((PhraseEntity) other).example) && Intrinsics.areEqual(source, ((PhraseEntity) other).source) && Intrinsics.areEqual(level, ((PhraseEntity) other).level));
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, using 0 for null, then multiplies by 31, with int
        // overflow wrapping. Example: id 1 with every string null gives 31, then 961, 29791,
        // 923521, 28629151 and 887503681, and level adds 0.
        int result = Long.hashCode(entityId) * 31;
        result = (result + (phrase != null ? phrase.hashCode() : 0)) * 31;
        result = (result + (pinyin != null ? pinyin.hashCode() : 0)) * 31;
        result = (result + (meaning != null ? meaning.hashCode() : 0)) * 31;
        result = (result + (example != null ? example.hashCode() : 0)) * 31;
        result = (result + (source != null ? source.hashCode() : 0)) * 31;
        return result + (level != null ? level.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels pinyin, meaning, example and source as a, b, c and d.
        return "PhraseEntity(id=" + entityId + ", phrase=" + phrase + ", a=" + pinyin + ", b=" + meaning + ", c=" + example + ", d=" + source + ", level=" + level + ")";
    }
}
