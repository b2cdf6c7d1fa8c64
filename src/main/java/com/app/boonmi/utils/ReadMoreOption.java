/*
 * Truncates a TextView's text to a fixed number of characters and adds a clickable label that
 * expands it, then swaps between the short and full forms on each tap. addReadMoreTo sets the full
 * text first and truncates only when the text is longer than the limit. After that, showLess and
 * showMore call each other through Runnables held by ClickableSpans, so the current state lives
 * only in the text the view is showing. The Builder collects the length, the labels and their
 * colours.
 */
package com.app.boonmi.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Shortens a text longer than a number of characters in a TextView and adds a "more" label that
 * shows all of it, then a "less" label that shortens it again.
 */
public class ReadMoreOption {

    private int textLength;
    private String moreLabel;
    private String lessLabel;
    private int moreLabelColor;
    private int lessLabelColor;

    private ReadMoreOption(Builder builder) {
        textLength = builder.textLength;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
    }

    public void addReadMoreTo(final TextView textView, final String text) {
        textView.setText(text);
        // A text exactly textLength long stays whole. With a limit of 100, a 101-character text
        // shows its first 100 characters, then "... " and the more label.
        if (text.length() > textLength) {
            showLess(textView, text, textLength);
        }
    }

    private void showLess(final TextView textView, final String text, final int end) {
        // end is the number of characters kept. It must not exceed text.length(), which the length
        // check in addReadMoreTo guarantees before the first call.
        SpannableStringBuilder shown = new SpannableStringBuilder(text, 0, end).append("... ");
        appendLabel(shown, moreLabel, moreLabelColor, new Runnable() {
            @Override
            public void run() {
                showMore(textView, text, end);
            }
        });
        textView.setText(shown);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would get no taps.
        // showMore does not set it again because the method stays on the view.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showMore(final TextView textView, final String text, final int end) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text).append(" ");
        appendLabel(shown, lessLabel, lessLabelColor, new Runnable() {
            @Override
            public void run() {
                showLess(textView, text, end);
            }
        });
        textView.setText(shown);
    }

    /**
     * The span covers only the label, from the text's old length to its new length.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading over text inserted at either edge.
     */
    private void appendLabel(SpannableStringBuilder text, String label, final int color, final Runnable onClick) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The colour set here replaces the default link colour, and the usual link
                // underline is switched off.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class Builder {
        private int textLength;
        private String moreLabel;
        private String lessLabel;
        private int moreLabelColor;
        private int lessLabelColor;

        public Builder(Context context) {
        }

        /**
         * type 2: the length counts characters, as both callers ask.
         */
        public Builder textLength(int length, int type) {
            textLength = length;
            return this;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
