flameUp
- Duration -
lowMin: 300.0
lowMax: 300.0
- Life -
highMin: 400.0
highMax: 400.0
- Image Path -
flameUp.png
