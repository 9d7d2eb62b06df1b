/*
 * Computes the point on a circle at an angle in degrees, measured clockwise from the positive x
 * axis in screen coordinates where y grows downward. The result is stored in posX and posY for the
 * getters. Each quadrant uses its reference angle with signs chosen to match, which amounts to
 * cirX + r cos θ and cirY + r sin θ. For example, 90 gives (cirX, cirY + r) and 180 gives (cirX -
 * r, cirY).
 */
package com.melleno.diagramview.u751cu751cu5708;

public class XChartCalc {

    /**
     * Each call overwrites both fields, so read the getters right after the call that matters.
     */
    private float posX = 0f;
    private float posY = 0f;

    public void CalcArcEndPointXY(float cirX, float cirY, float cirRadius,float cirAngle)
    {
        float arcAngle =(float) (Math.PI * cirAngle / 180.0f);
        if(cirAngle < 90.0f)
        {
            posX = cirX+(float) Math.cos(arcAngle)*cirRadius;
            posY = cirY+(float) Math.sin(arcAngle)*cirRadius;
            
        }else if(cirAngle == 90.0f)
        {
            posX = cirX;
            posY = cirY+cirRadius;
        }else if(cirAngle > 90.0f && cirAngle < 180.0f)
        {
            arcAngle = (float) (Math.PI * (180.0f-cirAngle) / 180.0);
            posX = cirX-(float) Math.cos(arcAngle)*cirRadius;
            posY = cirY+(float) Math.sin(arcAngle)*cirRadius;
            
        }else if(cirAngle == 180.0f)
        {
            posX = cirX-cirRadius;
            posY = cirY;
        }else if(cirAngle > 180.0f && cirAngle < 270.0f)
        {
            arcAngle = (float) (Math.PI * (cirAngle-180.0f) / 180.0);
            posX = cirX-(float) Math.cos(arcAngle)*cirRadius;
            posY = cirY-(float) Math.sin(arcAngle)*cirRadius;
            
        }else if(cirAngle == 270.0f)
        {
            posX = cirX;
            posY = cirY-cirRadius;
        }else{
            // Angles from 270 to 360 land here, as do angles of 360 or more, where the cosine
            // symmetry and the negated sine still give the same point as the plain formula.
            arcAngle = (float) (Math.PI * (360.0f-cirAngle) / 180.0);
            posX = cirX+(float) Math.cos(arcAngle)*cirRadius;
            posY = cirY-(float) Math.sin(arcAngle)*cirRadius;
        }
    }

    public float getPosX() {

        return posX;
    }

    public float getPosY() {

        return posY;
    }
}
