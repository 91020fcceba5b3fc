/*
 * Animates a value through timed keyframes, using the play state and timing fields inherited from
 * TimedAnimation. addKeyframe appends keyframes and takes the value type and working value from
 * the first one. getValue finds the pair of keyframes around the elapsed time and interpolates
 * between them, either as floats or into a FloatList working copy, with or without tangents.
 * setKeyframeType must come before addKeyframe, because the type decides which Keyframe class is
 * built.
 */
package unnamed;

import java.util.Vector;

public class KeyframeSet<T> extends TimedAnimation {
    public static int TYPE_FLOAT = 1;
    public static int TYPE_POINT = 2;
    public static int TYPE_SIZE = 3;
    public static int TYPE_MATRIX = 4;
    public static int TYPE_INT = 5;
    public static int SIMPLE_KEYFRAME = 1;
    public static int TANGENT_KEYFRAME = 2;
    public int valueType = -1;
    public Vector<Keyframe> keyframes = null;
    public T currentValue = null;
    public FloatList evaluator = null;
    public int keyframeType;

    public KeyframeSet(){
        this.keyframeType = KeyframeSet.SIMPLE_KEYFRAME;
        keyframes = new Vector<Keyframe>(0);
    }

    /**
     * With sequential set, the stored time is the running endTime plus this duration, so durations
     * 100 then 200 give times 100 and 300. Otherwise the duration itself is the keyframe's time.
     */
    public KeyframeSet addKeyframe(T value, long duration){
        long totalDuration = duration;
        if(sequential){
            totalDuration = endTime + duration;
        }

        if(keyframeType == SIMPLE_KEYFRAME){
            this.keyframes.add(new Keyframe(value, totalDuration));
        }else if(keyframeType == TANGENT_KEYFRAME){
            TangentKeyframe newKeyframe = new TangentKeyframe(value, totalDuration);
            this.keyframes.add(newKeyframe);

        }
        count++;

        // Only the first keyframe sets the type and working value. A FloatList is copied so that
        // interpolation writes into the copy and not into the first keyframe, and the copy is also
        // kept in evaluator.
        if(valueType < 0){
            currentValue = (T) keyframes.elementAt(0).value;
            valueType = getValueType(currentValue);


            if(currentValue instanceof FloatList) currentValue = (T) (evaluator = ((FloatList)currentValue).copy());

        }
        endTime += duration;
        return this;

    }

    /**
     * Matches exact classes only, so a subclass of any listed type yields -1.
     */
    public int getValueType(T value){
        Class valueclass = value.getClass();

        if(valueclass.equals(Float.class)){
            return TYPE_FLOAT;
        }else if(valueclass.equals(PointValue.class)){
            return TYPE_POINT;
        }else if(valueclass.equals(SizeValue.class)){
            return TYPE_SIZE;
        }else if(valueclass.equals(FloatArrayList.class)){
            return TYPE_MATRIX;
        }else if(valueclass.equals(IntValue.class)){
            return TYPE_INT;
        }
        return -1;

    }

    public T getValue(long currentTime){
        if(!playing || count == 0)
            return currentValue;
        lastTime = currentTime;
        long elapsedTime = currentTime - startTime;

        long totalDuration = keyframes.lastElement().time;
        // Past the last keyframe, a non-looping set stops on the last value, and a looping one
        // wraps the elapsed time modulo the total.
        if(elapsedTime > totalDuration){
            if(!looping){
                currentValue = (T) keyframes.lastElement().value;
                stop();
                return currentValue;
            }
            else{
                if(totalDuration > 0)
                    elapsedTime = elapsedTime % totalDuration;
            }
        }
        if (count > 0) {
            long prevDuration = keyframes.elementAt(0).time;

            // Picks the first keyframe later than the elapsed time and blends from the one before
            // it. For times 0, 100 and 300 with 150 elapsed, index 2 is chosen and the fraction is
            // (150-100)/(300-100) = 0.25.
            for(int index = 1; index < count; ++index){
                long currentDuration = keyframes.elementAt(index).time;

                if (elapsedTime < currentDuration) {
                    float fractionTime = (float)(elapsedTime - prevDuration) / (float)(currentDuration - prevDuration);

                    if (valueType == TYPE_FLOAT) {

                        currentValue = (T) Interpolation.lerpFloat((Float) keyframes.elementAt(index - 1).value, (Float) keyframes.elementAt(index).value, fractionTime);
                    } else if (keyframes.elementAt(index - 1).getClass().equals(TangentKeyframe.class)) {
                        Interpolation.interpolateWithTangent((FloatList) keyframes.elementAt(index - 1).value, (FloatList) ((TangentKeyframe) keyframes.elementAt(index - 1)).tangent, (FloatList) keyframes.elementAt(index).value, (FloatList) currentValue, fractionTime, evaluator);
                    } else {
                        Interpolation.interpolate((FloatList) keyframes.elementAt(index - 1).value, (FloatList) keyframes.elementAt(index).value, (FloatList) currentValue, fractionTime);
                    }

                    break;
                }
                prevDuration = currentDuration;
            }
        }

        return currentValue;
    }
    /**
     * Has an effect only when the last keyframe is a TangentKeyframe, so call it right after
     * adding that keyframe.
     */
    public KeyframeSet setLastTangent(T tangent){
        if(keyframes.lastElement().getClass().equals(TangentKeyframe.class))
            ((TangentKeyframe)keyframes.lastElement()).tangent = tangent;
        return this;
    }
    public KeyframeSet setKeyframeType(int keyframeType){
        this.keyframeType = keyframeType;
        return this;
    }
    public KeyframeSet setRepeatable(boolean isRepeatable){
        this.sequential = isRepeatable;
        return this;
    }

}
