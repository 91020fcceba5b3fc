package unnamed;

public class Interpolation {

    public static Float lerpFloat(float from, float to, float fraction){
        return from + (to - from) * fraction;
    }

    public static void interpolate(FloatList from, FloatList to, FloatList result, float fraction){
        for(int i = 0; i < result.size(); i++){
            result.set(i, from.get(i) + (to.get(i) - from.get(i)) * fraction);
        }
    }

    /**
     * Cubic Hermite from "from" leaving with "tangent" to "to" arriving flat. The curve is built in
     * temp and then copied to result, so result may be one of the inputs.
     */
    public static void interpolateWithTangent(FloatList from, FloatList tangent, FloatList to, FloatList result, float fraction, FloatList temp){
        float t2 = fraction * fraction;
        float t3 = t2 * fraction;
        float h00 = 2 * t3 - 3 * t2 + 1;
        float h10 = t3 - 2 * t2 + fraction;
        float h01 = -2 * t3 + 3 * t2;
        for(int i = 0; i < result.size(); i++){
            temp.set(i, h00 * from.get(i) + h10 * tangent.get(i) + h01 * to.get(i));
        }
        for(int i = 0; i < result.size(); i++){
            result.set(i, temp.get(i));
        }
    }
}
