/*
 * Tests a wrapper around a list-backed event. Registrations made through the wrapper must reach
 * the live event, and once the event is collected or the wrapper was built from null, registration
 * calls must not throw.
 */
package per.epxoxy.event;

import static org.junit.Assert.*;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EventWeakWrapperTest
{
    /**
     * Handlers run in insertion order, which the expected call list in the first test depends on.
     */
    private static class ListEvent extends ArrayList<IEventHandler<EventArgs>> implements IEvent<EventArgs>
    {
        public void addHandler(IEventHandler<EventArgs> handler)
        {
            add(handler);
        }

        public void removeHandler(IEventHandler<EventArgs> handler)
        {
            remove(handler);
        }

        public void clearHandlers()
        {
            clear();
        }

        public void raiseEvent(Object sender, EventArgs args)
        {
            forEach(handler -> handler.onEvent(sender, args));
        }
    }

    @Test
    public void handlerCallsReachTheLiveEvent()
    {
        ListEvent event = new ListEvent();
        EventWeakWrapper<EventArgs> wrapper = EventWeakWrapper.wrap(event);
        EventArgs args = new EventArgs();
        List<String> calls = new ArrayList<>();
        IEventHandler<EventArgs> first = (sender, e) -> calls.add("first " + sender + " " + e);
        wrapper.addHandler(first);
        wrapper.addHandler((sender, e) -> calls.add("second " + sender + " " + e));
        event.raiseEvent("a", args);
        wrapper.removeHandler(first);
        event.raiseEvent("b", args);
        wrapper.clearHandlers();
        event.raiseEvent("c", args);
        // Raising "a" runs first then second, "b" runs only second after the removal, and "c" runs
        // none after clearing, giving three entries.
        assertEquals(List.of("first a " + args, "second a " + args, "second b " + args), calls);
    }

    @Test
    public void collectedOrNullEventMakesCallsDoNothing()
    {
        ListEvent event = new ListEvent();
        EventWeakWrapper<EventArgs> wrapper = EventWeakWrapper.wrap(event);
        WeakReference<ListEvent> ref = new WeakReference<>(event);
        event = null;
        // The wrapper stays reachable here, so the check below only passes if it does not keep the
        // event strongly reachable.
        for (int i = 0; i < 100 && ref.get() != null; i++)
            System.gc();
        assertNull(ref.get());
        // List.of rejects null elements, so this also requires wrap(null) to return a wrapper
        // object.
        for (EventWeakWrapper<EventArgs> each : List.of(wrapper, EventWeakWrapper.<EventArgs>wrap(null)))
        {
            each.addHandler((sender, e) -> { });
            each.removeHandler((sender, e) -> { });
            each.clearHandlers();
        }
    }
}
