/*
 * Lets one implementing class hold the handling for every expression node kind, with one visit
 * method per node class that returns a plain Object. Java picks the method at compile time from
 * the declared type of the argument. Most methods declare the same six exceptions from the eval
 * package. The literal, break, continue, variable reference, function definition, this, type
 * reference, empty and undefined nodes declare none, the null-safe member access declares one, and
 * only the type cast adds UnknownTypeNameException. Node classes come partly from the unnamed
 * package and partly, unimported, from this package.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.AbsExpression;
import unnamed.AddAssignExpression;
import unnamed.AddExpression;
import unnamed.ArrayIndexAssignExpression;
import unnamed.AssignExpression;
import unnamed.AwaitExpression;
import unnamed.BitwiseAndAssignExpression;
import unnamed.BitwiseAndExpression;
import unnamed.BitwiseOrAssignExpression;
import unnamed.BitwiseOrExpression;
import unnamed.BitwiseXorAssignExpression;
import unnamed.BitwiseXorExpression;
import unnamed.CaseExpression;
import unnamed.CeilExpression;
import unnamed.ClampExpression;
import unnamed.CompareExpression;
import unnamed.ConcatExpression;
import unnamed.DeleteExpression;
import unnamed.DivideAssignExpression;
import unnamed.DivideExpression;
import unnamed.DoWhileExpression;
import unnamed.ElvisExpression;
import unnamed.EqualExpression;
import unnamed.ExpExpression;
import unnamed.FloorExpression;
import unnamed.ForEachExpression;
import unnamed.GreaterExpression;
import unnamed.GreaterOrEqualExpression;
import unnamed.IdenticalExpression;
import unnamed.InExpression;
import unnamed.LessExpression;
import unnamed.LessOrEqualExpression;
import unnamed.ListExpression;
import unnamed.LogExpression;
import unnamed.MaxExpression;
import unnamed.MemberAssignExpression;
import unnamed.MinExpression;
import unnamed.ModuloAssignExpression;
import unnamed.ModuloExpression;
import unnamed.MultiplyAssignExpression;
import unnamed.MultiplyExpression;
import unnamed.NotEqualExpression;
import unnamed.NotIdenticalExpression;
import unnamed.NullCoalescingExpression;
import unnamed.OptionalChainExpression;
import unnamed.PostDecrementExpression;
import unnamed.PostDecrementMemberExpression;
import unnamed.PostIncrementExpression;
import unnamed.PostIncrementMemberExpression;
import unnamed.PowerExpression;
import unnamed.PreDecrementExpression;
import unnamed.PreDecrementMemberExpression;
import unnamed.PreIncrementExpression;
import unnamed.PreIncrementMemberExpression;
import unnamed.RoundExpression;
import unnamed.SafeIndexedMemberAccess;
import unnamed.SetExpression;
import unnamed.ShiftLeftAssignExpression;
import unnamed.ShiftLeftExpression;
import unnamed.ShiftRightAssignExpression;
import unnamed.ShiftRightExpression;
import unnamed.SliceExpression;
import unnamed.SpreadExpression;
import unnamed.SqrtExpression;
import unnamed.SubtractAssignExpression;
import unnamed.SubtractExpression;
import unnamed.SwitchExpression;
import unnamed.ThrowExpression;
import unnamed.TryExpression;
import unnamed.TupleExpression;
import unnamed.YieldExpression;

/**
 * Visitor over the expression node kinds; each overload handles one kind of node.
 */
public interface ExpressionVisitor {

    /**
     * No exceptions are declared here. Java does not let an implementing method declare checked
     * exceptions that the interface method lacks, so any checked failure while producing this
     * node's value must be caught inside the implementation. The Object return type leaves the
     * kind of result, null included, to the implementation, and callers get no compile-time check
     * on what comes back.
     */
    Object visit(final NullLiteral instance);

    /**
     * This is the first method with the common set of six exceptions, which recurs unchanged
     * through most of the file. Declarations are per method. A new exception added here lets only
     * this method's implementations throw it, so a failure that can arise in several node kinds
     * must be added to each method whose implementation may raise it, and to every caller that
     * passes it on.
     */
    Object visit(final ExpressionList instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * An implementation that evaluates child nodes by calling other visit methods must declare or
     * handle everything those calls declare. Because this method declares the full common set,
     * exceptions from children whose methods use that same set can pass through it unchanged, with
     * no catching or wrapping.
     */
    Object visit(final BlockExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The final modifier on the parameter is not part of the method signature. Implementations may
     * leave it out and reassign their own parameter, so it binds nothing outside this declaration.
     */
    Object visit(final IfExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * A call is bound to the method for the argument's declared type, whatever the object's
     * runtime class. A caller holding a node through a type that matches no method here fails to
     * compile. A caller holding it through a broader listed type reaches the broader method.
     */
    Object visit(final WhileExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * A bare null passed as the argument matches every method here, so it has to be cast to one
     * node type before the compiler can choose a method.
     */
    Object visit(final ForExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * With no checked exception declared, an implementation of this method can signal its caller
     * only through the returned Object, the implementing object's own state, or an unchecked
     * throwable. This holds even though the loop methods just above declare the full common set.
     */
    Object visit(final BreakExpression instance);

    /**
     * Unlike the break and continue methods on either side, this method declares the full common
     * set, so producing its value may throw any of the six.
     */
    Object visit(final ReturnExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * No exceptions are declared, as with the break method two entries up, so the same limits on
     * how it can signal its caller apply here.
     */
    Object visit(final ContinueExpression instance);

    /**
     * The declaration method declares the common set, but the variable reference method just below
     * declares none. An implementation of the reference method that can fail must handle checked
     * failures locally, while the declaration method may pass them on.
     */
    Object visit(final VariableDeclaration instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final VariableReference instance);

    /**
     * This method declares the full common set. An implementation that picks and evaluates one of
     * several child nodes through other visit methods can therefore pass their exceptions on
     * without catching them.
     */
    Object visit(final ConditionalExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The function, method and constructor call methods each declare the common set. An
     * implementation that runs a callee's body through other visit methods of this interface can
     * let that body's exceptions propagate unchanged.
     */
    Object visit(final FunctionCall instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final MethodCall instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final ConstructorCall instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * This method declares nothing, though the lambda method right after it declares the full
     * common set. Any step here that calls a method declaring those exceptions must catch them
     * within this implementation rather than pass them outward.
     */
    Object visit(final FunctionDefinition instance);

    Object visit(final LambdaExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The array and map literal methods declare the common set, while the string literal method
     * between them declares none. Building a value here may throw, but producing a string
     * literal's value may not throw checked exceptions.
     */
    Object visit(final ArrayLiteral instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final StringLiteral instance);

    Object visit(final MapLiteral instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Although one exception is named for indexed member access out of range, it is declared on
     * every method with the common set. The signatures therefore do not restrict it to this node
     * kind, and a caller of any of those methods must be ready for it.
     */
    Object visit(final IndexedMemberAccess instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Plain member access declares the full common set, while the null-safe form further down
     * declares only the null-object exception. Code that moves behaviour between the two must
     * respect that narrower declaration.
     */
    Object visit(final MemberAccess instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The unary-minus exception appears on every method with the common set, not just this one.
     * Any of those implementations may throw it, so callers cannot assume it comes only from
     * evaluating this node.
     */
    Object visit(final UnaryMinusExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final LogicalNotExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Logical not and bitwise not have separate methods with the same declarations, so a change to
     * how operands are read must be made in each implementation unless they share code.
     */
    Object visit(final BitwiseNotExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * If an implementation evaluates the inner node through another visit method, the full set
     * declared here lets anything that inner call declares pass through without wrapping.
     */
    Object visit(final ParenthesizedExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Number, integer and float literals each have their own method. If one of these classes
     * extends another, Java picks the most specific method for the argument's declared type. A
     * variable typed as the broader class then calls the broader method even when it holds the
     * narrower one.
     */
    Object visit(final NumberLiteral instance);

    Object visit(final BooleanLiteral instance);

    /**
     * Logical and, logical or and the comma node each declare the common set. An implementation
     * that skips visiting its right operand still compiles under the same signature, because the
     * declarations say nothing about evaluation order.
     */
    Object visit(final LogicalAndExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final LogicalOrExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final CommaExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Whatever an implementation throws to carry a thrown value out of this node must be one of
     * these six, a subclass of one, or an unchecked throwable. No other checked type is declared.
     */
    Object visit(final ThrowExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Only the null-object exception is declared, which the plain member access method may also
     * throw. If this implementation visits a child through a method that declares the other five,
     * it must handle those five itself or the class will not compile.
     */
    Object visit(final NullSafeMemberAccess instance) throws MemberAccessOnNullObjectException;

    /**
     * No exceptions are declared, so an implementation that cannot supply a value here has to
     * report that through its return value, its own state or an unchecked throwable.
     */
    Object visit(final ThisExpression instance);

    /**
     * An implementation may catch the declared exceptions raised while visiting its children.
     * Anything it throws back out must stay within the common set or be unchecked.
     */
    Object visit(final TryExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Switch and case nodes declare the same set, so a switch implementation that visits its case
     * nodes through the case method needs no exception translation between them.
     */
    Object visit(final SwitchExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final InstanceOfExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final TypeOfExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final CaseExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Do-while has its own method, separate from the while and for methods above. A change to loop
     * handling must be repeated in each implementation unless they delegate to shared code.
     */
    Object visit(final DoWhileExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The list, set and tuple methods declare the same set as the array and map literal methods.
     * Collection-building implementations that visit their elements can pass element exceptions on
     * directly.
     */
    Object visit(final ListExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final SetExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final TupleExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Slice, spread and range each have their own method. An index found invalid while evaluating
     * them may be reported with the out-of-range exception declared here, since it is part of the
     * common set.
     */
    Object visit(final SliceExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final SpreadExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final RangeExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The membership and concatenation methods declare the common set, so an operand of the wrong
     * kind can be reported with the declared bad-type-cast exception or a semantic exception.
     */
    Object visit(final InExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final ConcatExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Equality has its own method, separate from not-equal. The two implementations must be kept
     * consistent by hand, and the same holds for the identical and not-identical pair below.
     */
    Object visit(final EqualExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final NotEqualExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final LessExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final LessOrEqualExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final GreaterExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final GreaterOrEqualExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final IdenticalExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final NotIdenticalExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Comparison has a method apart from the less and greater family above. Nothing in the
     * signatures links their results, so any ordering rule the implementation relies on must be
     * applied in each method.
     */
    Object visit(final CompareExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Plain assignment is the first of a block of assignment methods. All of them may throw the
     * declared value-cannot-be-changed exception, as may every other method carrying the common
     * set.
     */
    Object visit(final AssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Each compound assignment from here through shift-right-assign has its own method, separate
     * from the matching binary operator method further down. Changing an operator's arithmetic
     * needs the same change in both places unless the implementation routes them through shared
     * code.
     */
    Object visit(final AddAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final SubtractAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final MultiplyAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final DivideAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final ModuloAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final BitwiseAndAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final BitwiseOrAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final BitwiseXorAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final ShiftLeftAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final ShiftRightAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The binary arithmetic, bitwise and shift methods start here. Each declares the full common
     * set, so a mismatched operand type can be reported with any declared exception that fits.
     */
    Object visit(final AddExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final SubtractExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final MultiplyExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final DivideExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final ModuloExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final BitwiseAndExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final BitwiseOrExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final BitwiseXorExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final ShiftLeftExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final ShiftRightExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Power and the math functions that follow each have their own method with the common set, so
     * an implementation can reject a non-numeric argument with a declared exception instead of an
     * unchecked one.
     */
    Object visit(final PowerExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final AbsExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final MinExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final MaxExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Clamp, min and max are separate methods. Any rule they share, such as how non-numeric inputs
     * are rejected, must be kept alike across the three implementations.
     */
    Object visit(final ClampExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final RoundExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final FloorExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final CeilExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final SqrtExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final LogExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final ExpExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Increment and decrement have eight methods: pre and post forms, each for a plain target and
     * for a member target. An implementation handles each target kind in its own method rather
     * than testing for it at run time.
     */
    Object visit(final PreIncrementExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final PreDecrementExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final PostIncrementExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final PostDecrementExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The member forms of increment and decrement declare the same set as plain member access, so
     * a target reached through a null object can be reported here with the same exception.
     */
    Object visit(final PreIncrementMemberExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final PreDecrementMemberExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final PostIncrementMemberExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final PostDecrementMemberExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Index assignment, member assignment and delete each declare the common set. Failures from
     * evaluating the target object or the index can therefore propagate without wrapping.
     */
    Object visit(final ArrayIndexAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final MemberAssignExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final DeleteExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * This is the only method that adds UnknownTypeNameException. The name is used unimported, so
     * that class lives in this package. Callers of this method alone must handle or declare it,
     * and an implementation of any other method that reaches this one must catch it.
     */
    Object visit(final TypeCastExpression instance) throws UnknownTypeNameException, BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The type reference method declares nothing, so a type-name lookup that can fail with the
     * unknown-type-name exception cannot throw it from here and must be handled inside this
     * implementation.
     */
    Object visit(final TypeReference instance);

    /**
     * Yield and await declare the common set. Any other way of suspending or resuming that an
     * implementation uses must fit within these declarations or use unchecked throwables.
     */
    Object visit(final YieldExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final AwaitExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Empty, character, integer and float nodes declare no exceptions, so their implementations
     * must produce a value, possibly null, without throwing anything checked.
     */
    Object visit(final EmptyExpression instance);

    Object visit(final CharacterLiteral instance);

    Object visit(final IntegerLiteral instance);

    Object visit(final FloatLiteral instance);

    /**
     * The elvis, null-coalescing and optional-chain methods each declare the full common set,
     * unlike the null-safe member access method, which declares only one exception.
     */
    Object visit(final ElvisExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final NullCoalescingExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    Object visit(final OptionalChainExpression instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * The safe indexed access method declares the full common set, including the out-of-range and
     * null-object exceptions. It therefore has a wider contract than the null-safe member access
     * method, and callers must handle both.
     */
    Object visit(final SafeIndexedMemberAccess instance) throws BadTypeCastException, 
    ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException,
    ValueCannotBeChangedException;

    /**
     * Like the null literal at the top, this method declares no exceptions. A new node kind needs
     * a new method here, and because these methods have no default body, every class implementing
     * this interface must then implement it before it compiles.
     */
    Object visit(final UndefinedLiteral instance);

}
