package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.RunningApplication;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ParamLocation;

/** The parameter descriptors read and write their value on a node, within its range. */
class ParameterDescriptorsTest {

    @Test
    void descriptorsReadAndWriteTheirValueOnANode() throws Exception {
        // The checks run through app.onMain, on the program's main thread.
        try (RunningApplication app = RunningApplication.start()) {
            app.onMain(() -> {
                Document document = new Document();
                ParameterNode node = new ParameterNode(document);
                StartXParameter startX = new StartXParameter();
                List<Object> told = new ArrayList<>();
                startX.addListener(node, event -> told.add(((AtomEvent) event).getNewValue()));

                // A set is limited to 0..1, tells the listeners and is undone in the document.
                startX.setValue(node, 1.5);
                // 1.5 is clamped to the top of 0..1, and listeners get the clamped 1.0, not 1.5.
                assertEquals(1.0, startX.getValue(node));
                assertEquals(List.of(1.0), told);
                // Undo brings back 0.0, the value start X had before the set.
                document.undo();
                assertEquals(0.0, startX.getValue(node));
                // A raw write tells no one; an update tells the listeners and is not an undo step.
                startX.setRawValue(node, 0.4);
                assertEquals(0.4, startX.getValue(node));
                // The two entries are the set's 1.0 and the undo's 0.0. The raw write of 0.4 added
                // none.
                assertEquals(2, told.size());
                startX.updateValue(node, 0.6);
                assertEquals(0.6, startX.getValue(node));
                ParamLocation location = node.getStartXLocation();
                // Value source and observable are the same object: the node's start-X location.
                assertSame(location, startX.getValueSource(node));
                assertSame(location, startX.getObservable(node));
                assertEquals(0.6, location.getDoubleValue());

                // Each descriptor has its own value.
                new StartYParameter().setValue(node, 0.3);
                new EndYParameter().setValue(node, 0.8);
                assertEquals(0.3, node.getStartY());
                assertEquals(0.8, new EndYParameter().getValue(node));
                // Writes through the start-Y and end-Y descriptors leave start X at 0.6.
                assertEquals(0.6, node.getStartX());

                // The absolute delay takes any int; its field write skips the value object.
                AbsoluteDelayOwner owner = new AbsoluteDelayOwner(document);
                AbsoluteDelayParameter delay = new AbsoluteDelayParameter();
                // -480 is kept as given, with no clamping.
                delay.setValue(owner, -480);
                assertEquals(-480, delay.getValue(owner));
                assertEquals(-480, ((IntegerValueState) delay.getValueObject(owner)).getIntegerValue());
                // The field write changes what getValue reads but not the value object, which
                // still holds -480.
                delay.setFieldValue(owner, Integer.MAX_VALUE);
                assertEquals(Integer.MAX_VALUE, delay.getValue(owner));
                assertEquals(-480, ((IntegerValueState) delay.getValueObject(owner)).getIntegerValue());
                // One undo gives 0, the value before the set of -480. The field write left no undo
                // step of its own.
                document.undo();
                assertEquals(0, delay.getValue(owner));

                // A value atom holds a document object; a raw write tells its listeners nothing.
                ValueAtomType type = new ValueAtomType();
                ValueAtom atom = new ValueAtom();
                List<Object> atomTold = new ArrayList<>();
                type.addChangeListener(atom, event -> atomTold.add(((AtomEvent) event).getNewValue()));
                type.setObjectAsTarget(atom, node);
                // getvoidAsTarget reads what setObjectAsTarget wrote, and getObjectAsTarget reads
                // what setvoidAsTarget wrote.
                assertSame(node, type.getvoidAsTarget(atom));
                type.setvoidAsTarget(atom, owner);
                assertSame(owner, type.getObjectAsTarget(atom));
                // Only the first set reached the listener; the write of owner added nothing.
                assertEquals(List.of(node), atomTold);
                type.setDirectAsTarget(atom, null);
                assertNull(type.getObjectAsTarget(atom));
                // onMain returns the lambda's result, so the lambda must return something.
                return null;
            });
        }
    }
}
