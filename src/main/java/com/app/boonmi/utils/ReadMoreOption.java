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
 * Shortens a long text in a TextView and adds a "more" label that shows all of it, then a "less"
 * label that shortens it again. The length counts lines (TYPE_LINE) or characters
 * (TYPE_CHARACTER).
 */
public class ReadMoreOption {

    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private int textLength;
    private int textLengthType;
    private String moreLabel;
    private String lessLabel;
    private int moreLabelColor;
    private int lessLabelColor;

    private ReadMoreOption(Builder builder) {
        textLength = builder.textLength;
        textLengthType = builder.textLengthType;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
    }

    public void addReadMoreTo(final TextView textView, final String text) {
        textView.setText(text);
        if (textLengthType == TYPE_CHARACTER) {
            if (text.length() > textLength) {
                showLess(textView, text, textLength);
            }
        } else {
            // Lines are only known once the TextView has been laid out.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    if (textView.getLineCount() > textLength) {
                        int end = textView.getLayout().getLineEnd(textLength - 1) - moreLabel.length() - 4;
                        showLess(textView, text, Math.max(end, 0));
                    }
                }
            });
        }
    }

    private void showLess(final TextView textView, final String text, final int end) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text, 0, end).append("... ");
        appendLabel(shown, moreLabel, moreLabelColor, new Runnable() {
            @Override
            public void run() {
                showMore(textView, text, end);
            }
        });
        textView.setText(shown);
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
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class Builder {
        private int textLength;
        private int textLengthType;
        private String moreLabel;
        private String lessLabel;
        private int moreLabelColor;
        private int lessLabelColor;

        public Builder(Context context) {
        }

        /**
         * type is TYPE_LINE or TYPE_CHARACTER.
         */
        public Builder textLength(int length, int type) {
            textLength = length;
            textLengthType = type;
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
