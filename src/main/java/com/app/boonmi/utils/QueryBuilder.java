/*
 * Assembles the query string of a downloadable-font request from a family name and optional
 * weight, italic and best-effort values. Each with* setter stores its value and returns the
 * builder for chaining. build() always starts with the name and then appends only the parts whose
 * field is non-null, in a fixed order: weight, italic, best effort.
 */
package com.app.boonmi.utils;

/**
 * Builds the query of a downloadable-fonts FontRequest, e.g.
 * "name=Lobster&weight=700&italic=1&besteffort=true". Parts that were not set are left out.
 */
public class QueryBuilder {

    private String familyName;
    /**
     * Boxed types so that null can mean "not set". A value set to 0 is still emitted, so
     * withWeight(0) yields "&weight=0".
     */
    private Integer weight;
    private Integer italic;
    private Boolean bestEffort;

    public QueryBuilder(String familyName) {
        this.familyName = familyName;
    }

    public QueryBuilder withWeight(int weight) {
        this.weight = weight;
        return this;
    }

    public QueryBuilder withItalic(int italic) {
        this.italic = italic;
        return this;
    }

    public QueryBuilder withBestEffort(boolean bestEffort) {
        this.bestEffort = bestEffort;
        return this;
    }

    public String build() {
        StringBuilder query = new StringBuilder("name=").append(familyName);
        if (weight != null) {
            query.append("&weight=").append(weight);
        }
        if (italic != null) {
            query.append("&italic=").append(italic);
        }
        if (bestEffort != null) {
            query.append("&besteffort=").append(bestEffort);
        }
        return query.toString();
    }
}
