package com.lorvidex.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

@SuppressLint("ClickableViewAccessibility")
public class DrawView extends ImageView {
	//context
	private final Context context;

	//기본 브러쉬
	private Paint paint;

	//기본색
	private int color = Color.RED;

	//Redo
	private ArrayList<RectF> redoList;
	//Undo
	private ArrayList<RectF> undoList;
	private ArrayList<Integer> redoColorList;
	private ArrayList<Integer> undoColorList;

	//시작지점
	private float startX, startY;
	//멈춤지점
	private float stopX, stopY;

	//업데이트 되는 비트맵
	private Bitmap mBitmap;
	//그리기 되는 캔버스
	private Canvas mCanvas;
	//임시 비트맵
	private Bitmap tempBitmap;
	//최초 로딩되는 비트맵
	private Bitmap bitmap;

	//무브 이벤트 중인지 아닌지 판단하기 위한 변수
	private boolean is_move = false;
	//업인지 아닌지 판단하기 위한 변수
	private boolean is_up;

	private static final float RX_L = 7;
	private static final float RY_L = 7;
	
	public DrawView(Context context) {
        this(context, null);
    }
	
    public DrawView ( Context context, AttributeSet attrs ) {
        this(context, attrs, 0);
    }
    
    public DrawView ( Context context, AttributeSet attrs, int defStyle ) {
        super(context, attrs, defStyle);
        this.context = context;
        
        this.paint = new Paint();
        this.paint.setStrokeWidth(5f);
        this.paint.setColor(Color.RED);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
	
		undoList = new ArrayList<RectF>();
		redoList = new ArrayList<RectF>();
		undoColorList = new ArrayList<Integer>();
		redoColorList = new ArrayList<Integer>();

    }

	@SuppressLint({ "DrawAllocation", "NewApi" })
	@Override
    protected void onDraw ( Canvas canvas ) {
        super.onDraw(canvas);

		if( mBitmap != null ) {

			//비트맵을 복사해서 임시 비트맵에 저장
			this.tempBitmap = this.mBitmap.copy(Bitmap.Config.RGB_565, true);
			this.mCanvas = new Canvas(tempBitmap);

			//사각형 그리는 함수
			drawRect(this.mCanvas);

			//up이면 현재 임시비트맵을 현재 비트맵에 대입(mCanvas는 나중에 태블릿에 로딩)
			if( is_up ) {
				// The copy replaces mBitmap only after ACTION_UP, which keeps the finished
				// rectangle as part of the base image.
				this.mBitmap = this.tempBitmap;
			}

			//최종적으로는 임시비트맵을 태블릿에 로딩
			canvas.drawBitmap( tempBitmap, 0, 0, new Paint());

		}

		//최초 이미지가 태블릿에 로딩 되면
		else {

			//확대 축소 해서 볼 수 있도록
			float scaleWidth = ((float) getWidth()) / bitmap.getWidth();
			float scaleHeight = ((float) getHeight()) / bitmap.getHeight();
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);

			//최초 비트맵은 부여 받은 비트맵 전체 적용
			this.mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true).
					copy( Bitmap.Config.RGB_565, true );
			canvas.drawBitmap(mBitmap, 0, 0, new Paint());
		}
    }
	
	@Override
	public boolean onTouchEvent ( MotionEvent event ) {
		switch ( event.getAction() ) {

			//터치를 누르면 - startX, startY 좌표 저장, 업인 상태 리셋 위한 is_up = false
			case MotionEvent.ACTION_DOWN:
				this.is_up = false;
				// A new stroke empties the redo history, so redo only replays undone rectangles
				// that have not been followed by a new drag.
				this.redoList.clear();
				this.redoColorList.clear();
				this.startX = event.getX();
				this.startY = event.getY();
				if (color == Color.RED) {
					this.paint.setColor(Color.RED);
				} else {
					this.paint.setColor(color);
				}
				// The color is pushed before it is known whether a rectangle will be added; the
				// trimming loop after ACTION_UP keeps undoColorList and undoList the same length.
				undoColorList.add(color);
				is_move = false;
				break;

			//터치를 드래그하면 - stopX, stopY 좌표 저장 - 현재 가변 변수 역할
			case MotionEvent.ACTION_MOVE:
				this.stopX = event.getX();
				this.stopY = event.getY();
				is_move = true;
				invalidate();
				break;

			//터치를 누루고 있다가 뗀 경우 - 드래그를 해서 두 좌표가 있으면 후보에 추가 - 실제 되는 경우 적용
			case MotionEvent.ACTION_UP:

				is_up = true;

				// A drag shorter than 20 pixels on both axes adds no rectangle, so the color
				// pushed on ACTION_DOWN is discarded below.
				if (is_move && ((Math.abs(startX - stopX) > 20) || (Math.abs(startY - stopY) > 20))) {

					// The rectangle is normalized to left < right and top < bottom. A drag whose
					// start and stop share an x or a y value matches no branch and adds nothing.
					if (this.stopX > this.startX) {
						if (this.stopY > this.startY) {
							mCanvas.drawRoundRect(new RectF(this.startX, this.startY, this.stopX, this.stopY), RX_L, RY_L, paint);
							undoList.add(new RectF(this.startX, this.startY, this.stopX, this.stopY));
						} else if (this.startY > this.stopY) {
							mCanvas.drawRoundRect(new RectF(this.startX, this.stopY, this.stopX, this.startY), RX_L, RY_L, paint);
							undoList.add(new RectF(this.startX, this.stopY, this.stopX, this.startY));
						}

					} else if (this.startX > this.stopX) {

						if (this.stopY > this.startY) {
							mCanvas.drawRoundRect(new RectF(this.stopX, this.startY, this.startX, this.stopY), RX_L, RY_L, paint);
							undoList.add(new RectF(this.stopX, this.startY, this.startX, this.stopY));
						} else if (this.startY > this.stopY) {
							mCanvas.drawRoundRect(new RectF(this.stopX, this.stopY, this.startX, this.startY), RX_L, RY_L, paint);
							undoList.add(new RectF(this.stopX, this.stopY, this.startX, this.startY));
						}
					}
				}

				//사각형이 추가되지 않은 터치의 색은 버려서 undoList와 색 목록을 맞춤
				while (undoColorList.size() > undoList.size()) {
					undoColorList.remove(undoColorList.size() - 1);
				}

				invalidate();
				break;
		}

		return true;
	}
	
	//모두 지우기
	public void clear(){
		this.mBitmap = null;
		this.undoList.clear();
		this.redoList.clear();
		this.undoColorList.clear();
		this.redoColorList.clear();
		this.startX = 0;
		this.startY = 0;
		this.stopX = 0;
		this.stopY = 0;
		invalidate();
	}

	//실행 취소
	public void undo(){
		
		// Undo rebuilds the image from the source bitmap and then replays the rectangles still
		// kept.
		this.mBitmap = null;
		this.startX = 0;
		this.startY = 0;
		this.stopX = 0;
		this.stopY = 0;
		
		try {
		
			for(int ii = 0; ii <= undoList.size() -1; ii++){

				//비트맵을 복사해서 임시 비트맵에 저장
				if( this.mBitmap != null ){
					this.tempBitmap = this.mBitmap.copy(Bitmap.Config.RGB_565, true);
					this.mCanvas = new Canvas(tempBitmap);

					// The loop stops one entry short so the rectangle being undone is not redrawn.
					// Colors are read by the same index, which relies on the two lists having
					// equal length.
					for(int jj = 0; jj < undoList.size() -1; jj++){
						paint.setColor(undoColorList.get(jj));
						mCanvas.drawRoundRect(undoList.get(jj), RX_L, RY_L, paint);
					}
					
					//up이면 현재 임시비트맵을 현재 비트맵에 대입(mCanvas는 나중에 태블릿에 로딩)
					if( is_up ) {
						this.mBitmap = this.tempBitmap;
					}
		
					//최종적으로는 임시비트맵을 태블릿에 로딩
					mCanvas.drawBitmap( tempBitmap, 0, 0, new Paint());
		
				}

				//최초 이미지가 태블릿에 로딩 되면
				else {
					//확대 축소 해서 볼 수 있도록
					float scaleWidth = ((float) getWidth()) / bitmap.getWidth();
					float scaleHeight = ((float) getHeight()) / bitmap.getHeight();
					Matrix matrix = new Matrix();
					matrix.postScale(scaleWidth, scaleHeight);
	
					//최초 비트맵은 부여 받은 비트맵 전체 적용
					this.mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true).
							copy( Bitmap.Config.RGB_565, true );
					mCanvas.drawBitmap(mBitmap, 0, 0, new Paint());
				}

			}
			
			// With an empty undoList this throws, the catch block absorbs it, and no state moves
			// to the redo lists.
			redoList.add(undoList.get(undoList.size() -1));
			undoList.remove(undoList.size() -1);
			redoColorList.add(undoColorList.get(undoColorList.size() -1));
			undoColorList.remove(undoColorList.size() -1);

			invalidate();
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//실행 취소한 것 재실행(redo 추가한 개념)
	public void redo(){
		
		if(redoList.size() > 0){
			
			// The rectangle and its color are moved back together so each color stays paired with
			// its rectangle. mCanvas must already exist, which requires at least one earlier draw.
			paint.setColor(redoColorList.get(redoColorList.size() -1));
			mCanvas.drawRoundRect(redoList.get(redoList.size() -1), RX_L, RY_L, paint);
			
			undoList.add(redoList.get(redoList.size() -1));
			redoList.remove(redoList.size() -1);
			
			undoColorList.add(redoColorList.get(redoColorList.size() -1));
			redoColorList.remove(redoColorList.size() -1);
			
			invalidate();
		}
	}

	//사각형 그리기
	public void drawRect ( Canvas canvas ) {

		//정상 처리
		if( this.is_move &&  (( Math.abs(this.startX - this.stopX) > 20 ) || ( Math.abs(this.startY - this.stopY) > 20 )) ) {

				// left, top, right, bottom 이렇게 들어감
				// 왼 -> 우
				if (this.stopX > this.startX) {

					// 고 -> 저
					if (this.stopY > this.startY) {
						canvas.drawRoundRect(new RectF(this.startX, this.startY, this.stopX, this.stopY), RX_L, RY_L, paint);
					}
					// 저 -> 고
					else if (this.stopY < this.startY) {
						canvas.drawRoundRect(new RectF(this.startX, this.stopY, this.stopX, this.startY), RX_L, RY_L, paint);
					}
				}
				// 우 -> 왼
				else if (this.stopX < this.startX) {

					// 고 -> 저
					if (this.stopY > this.startY) {
						canvas.drawRoundRect(new RectF(this.stopX, this.startY, this.startX, this.stopY), RX_L, RY_L, paint);
					}
					// 저 -> 고
					else if (this.stopY < this.startY) {
						canvas.drawRoundRect(new RectF(this.stopX, this.stopY, this.startX, this.startY), RX_L, RY_L, paint);
					}
				}
		}

	}
	
	//색 바꾸기
	public void changeColor(int colorIndex){
		switch (colorIndex) {
		case 0:
			this.color = Color.BLACK;
			break;
		case 1:
			this.color = Color.RED;
			break;
		case 2:
			this.color = Color.GREEN;
			break;
		case 3:
			this.color = Color.BLUE;
			break;
		}
	}
	
	public void setBitmap(Bitmap bitmap){
		this.bitmap = bitmap;
	}
	

	/**
	 * Returns the edited working bitmap, not the source bitmap; it is null after clear or before
	 * the first draw.
	 */
	public Bitmap getBitmap(){
		return this.mBitmap;
	}
}
