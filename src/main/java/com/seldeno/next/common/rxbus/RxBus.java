/*
 * Runs one process-wide event bus. Each register call adds a fresh subject under its tag and
 * returns that subject as an Observable. A post pushes a value into every subject under the tag,
 * and unregister removes a single subject by identity. Nothing is buffered, so a value posted to a
 * tag with no registrations, or before a subscriber attaches, is lost.
 */
package com.seldeno.next.common.rxbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 按事件名分发的事件总线：register 得到该事件的 Observable，post 发给该事件名下所有注册者
 */
public class RxBus {

    private static final RxBus instance = new RxBus();
    /**
     * A tag maps to one subject per register call, so two owners listening to the same name each
     * receive every post.
     */
    private final Map<Object, List<Subject<Object>>> subjectMap = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> register(Object tag) {
        List<Subject<Object>> subjects = subjectMap.get(tag);
        if (subjects == null) {
            subjects = new CopyOnWriteArrayList<>();
            subjectMap.put(tag, subjects);
        }
        // Serialized so that onNext calls from several posting threads reach subscribers one at a
        // time.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        subjects.add(subject);
        // The double cast hands the untyped subject back as the caller's element type; a post of
        // another type fails only inside the subscriber.
        return (Observable<T>) (Observable<?>) subject;
    }

    public void unregister(Object tag, Observable<?> observable) {
        List<Subject<Object>> subjects = subjectMap.get(tag);
        if (subjects != null) {
            // Removal matches because register returned the subject itself, so the Observable
            // handed back here is that same object.
            subjects.remove(observable);
            // Dropping empty lists keeps tags with no listeners from staying in the map.
            if (subjects.isEmpty()) {
                subjectMap.remove(tag);
            }
        }
    }

    public void post(Object tag, Object content) {
        List<Subject<Object>> subjects = subjectMap.get(tag);
        if (subjects != null) {
            for (Subject<Object> subject : subjects) {
                subject.onNext(content);
            }
        }
    }
}
