/*
 * Node subtype holding a count and a symbol character, dispatched to visitToken.
 */
package unnamed;

public final class Token
    extends Node
{
    public int count;
    public char symbol;
    
    @Override
    public final void accept(Visitor visitor) {
        visitor.visitToken(this);
    }
}
