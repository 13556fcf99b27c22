// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here): style expressions as an operator and
// its arguments.
package com.mapbox.mapboxsdk.style.expressions;

public class Expression {

    public static class Stop {
        public final Object input;
        public final Object output;

        public Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }

    public static class Interpolator extends Expression {
        Interpolator(String operator) {
            super(operator);
        }
    }

    private final String operator;
    private final Object[] arguments;

    Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Interpolator linear() {
        return new Interpolator("linear");
    }

    public static Expression zoom() {
        return new Expression("zoom");
    }

    public static Expression get(String key) {
        return new Expression("get", key);
    }

    public static Expression color(int color) {
        return new Expression("rgba", color);
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    /**
     * Keeps the stops as one array argument, whereas Mapbox spreads each stop's input and output
     * into the expression's own argument list.
     */
    public static Expression interpolate(Interpolator interpolation, Expression number, Stop... stops) {
        return new Expression("interpolate", interpolation, number, stops);
    }

    public static Expression match(Expression input, Expression defaultOutput, Stop... stops) {
        return new Expression("match", input, defaultOutput, stops);
    }
}
