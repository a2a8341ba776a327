// Stand-in for cn.leo.click (SingleClick): the around advice that hand-woven click code calls; drops repeated clicks on one view.
package cn.leo.click;

import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class SingleClickAspect {
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();
    private final Map<Object, Long> lastClicks = new WeakHashMap<>();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    /** Proceeds unless the same view (or, with no view argument, the same handler owner) was clicked less than the interval ago. */
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object key = null;
        for (Object arg : joinPoint.getArgs()) if (arg instanceof View) key = arg;
        if (key == null) key = joinPoint.getThis() != null ? joinPoint.getThis() : joinPoint.getStaticPart();
        int interval = 1000;
        try {
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            SingleClick single = method == null ? null : method.getAnnotation(SingleClick.class);
            if (single != null) interval = single.value();
        } catch (RuntimeException ignored) {
        }
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        if (last != null && now - last < interval) return;
        lastClicks.put(key, now);
        joinPoint.proceed();
    }
}
